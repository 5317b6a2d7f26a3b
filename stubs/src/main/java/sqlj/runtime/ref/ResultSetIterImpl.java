// Stand-in for Oracle's SQLJ runtime (not the vendor's code): base class of the named iterators.
package sqlj.runtime.ref;

import java.sql.ResultSet;
import java.sql.SQLException;

import sqlj.runtime.profile.RTResultSet;

public class ResultSetIterImpl
{
    private final RTResultSet rtResultSet;
    private final ResultSet resultSet;

    public ResultSetIterImpl(RTResultSet rs) throws SQLException
    {
        rtResultSet = rs;
        resultSet = rs.getJDBCResultSet();
    }

    /** Column names are matched without regard to case. */
    protected int findColumn(String name) throws SQLException
    {
        return resultSet.findColumn(name);
    }

    public boolean next() throws SQLException
    {
        return resultSet.next();
    }

    public void close() throws SQLException
    {
        rtResultSet.close();
    }
}
