/*
 * Exposes each row's pchannel_nb column as an int through a SQLJ named iterator, reading the
 * underlying Oracle JDBC result set at an index found once by name.
 */
import java.sql.SQLException;

import oracle.jdbc.OracleResultSet;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.SQLNullException;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class COFChanIter extends ResultSetIterImpl implements NamedIterator
{

//  ************************************************************
//  SQLJ iterator declaration:
//  ************************************************************


private OracleResultSet m_rs;
/**
 * Runs after super(resultSet), so the column index is resolved once by name.
 */
private int pchannel_nbNdx = findColumn("pchannel_nb");

public COFChanIter( RTResultSet resultSet )
  throws SQLException
{ super(resultSet);
  // The cast needs the driver to hand back an Oracle result set; any other type fails here with
  // ClassCastException.
  m_rs = (OracleResultSet) resultSet.getJDBCResultSet();
}

public int pchannel_nb()
  throws SQLException
{ int r = m_rs.getInt(pchannel_nbNdx);
  // A NULL column throws SQLNullException instead of returning the 0 that getInt produces.
  if (m_rs.wasNull()) throw new SQLNullException();
  return r; }

}
