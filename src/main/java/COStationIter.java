import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.jdbc.OracleResultSet;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class COStationIter extends ResultSetIterImpl implements NamedIterator
{

//  ************************************************************
//  SQLJ iterator declaration:
//  ************************************************************


private OracleResultSet m_rs;
/**
 * Both column indexes are resolved by name once, after super(resultSet) has run.
 */
private int ondateNdx = findColumn("ondate");
private int offdateNdx = findColumn("offdate");

public COStationIter( RTResultSet resultSet )
  throws SQLException
{ super(resultSet);
  m_rs = (OracleResultSet) resultSet.getJDBCResultSet();
}

//for now don't bother checking for null values.
public Timestamp ondate()
  throws SQLException
{ return m_rs.getTimestamp(ondateNdx); }
/**
 * Like ondate, a SQL NULL comes back as null here rather than an exception.
 */
public Timestamp offdate()
  throws SQLException
{ return m_rs.getTimestamp(offdateNdx); }

}
