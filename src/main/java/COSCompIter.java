import java.sql.SQLException;

import oracle.jdbc.OracleResultSet;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.SQLNullException;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class COSCompIter extends ResultSetIterImpl implements NamedIterator
{

//  ************************************************************
//  SQLJ iterator declaration:
//  ************************************************************


private OracleResultSet m_rs;
/**
 * Field initializers run after super(ctx), so the index is looked up once by column name.
 */
private int component_nbNdx = findColumn("component_nb");

public COSCompIter( RTResultSet ctx )
  throws SQLException
{ super(ctx);
  m_rs = (OracleResultSet) ctx.getJDBCResultSet();
}

public int component_nb()
  throws SQLException
{ int r = m_rs.getInt(component_nbNdx);
  // A NULL would read as 0 from getInt, so it is rejected here.
  if (m_rs.wasNull()) throw new SQLNullException();
  return r; }

}
