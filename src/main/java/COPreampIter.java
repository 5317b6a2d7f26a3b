/*
 * Reads the filamp_id column of a query's rows as an int, pairing a SQLJ named iterator with
 * direct access to the Oracle JDBC result set it wraps.
 */
import java.sql.SQLException;

import oracle.jdbc.OracleResultSet;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.SQLNullException;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class COPreampIter extends ResultSetIterImpl implements NamedIterator
{

//  ************************************************************
//  SQLJ iterator declaration:
//  ************************************************************


private OracleResultSet m_rs;
/**
 * Runs after super(resultSet), so the column index is resolved once by name.
 */
private int filamp_idNdx = findColumn("filamp_id");

public COPreampIter( RTResultSet resultSet )
  throws SQLException
{ super(resultSet);
  // Keeps the driver-level result set so the accessor can call getInt and wasNull on it directly.
  m_rs = (OracleResultSet) resultSet.getJDBCResultSet();
}

public int filamp_id()
  throws SQLException
{ int r = m_rs.getInt(filamp_idNdx);
  // wasNull must follow the getInt call, since it reports on the last column read.
  if (m_rs.wasNull()) throw new SQLNullException();
  return r; }

}
