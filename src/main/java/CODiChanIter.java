import java.sql.SQLException;

import oracle.jdbc.OracleResultSet;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.SQLNullException;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class CODiChanIter extends ResultSetIterImpl implements NamedIterator
{

//  ************************************************************
//  SQLJ iterator declaration:
//  ************************************************************


private OracleResultSet m_rs;
/**
 * Field initializers run after super(ctx), so the index is looked up once by column name.
 */
private int pchannel_nbNdx = findColumn("pchannel_nb");

public CODiChanIter( RTResultSet ctx )
  throws SQLException
{ super(ctx);
  m_rs = (OracleResultSet) ctx.getJDBCResultSet();
}

public int pchannel_nb()
  throws SQLException
{ int r = m_rs.getInt(pchannel_nbNdx);
  // A NULL would read as 0 from getInt, so it is rejected here.
  if (m_rs.wasNull()) throw new SQLNullException();
  return r; }

}
