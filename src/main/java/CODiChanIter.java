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
 * Field initializers run after super(resultSet), so the index is looked up once by column name.
 */
private int pchannel_nbNdx = findColumn("pchannel_nb");

public CODiChanIter( RTResultSet resultSet )
  throws SQLException
{ super(resultSet);
  m_rs = (OracleResultSet) resultSet.getJDBCResultSet();
}

public int pchannel_nb()
  throws SQLException
{ int r = m_rs.getInt(pchannel_nbNdx);
  // A NULL would read as 0 from getInt, so it is rejected here.
  if (m_rs.wasNull()) throw new SQLNullException();
  return r; }

}
