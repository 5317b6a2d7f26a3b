// Stand-in for Oracle's SQLJ runtime (not the vendor's code): owns a query's result set and its
// statement until the iterator built on it is closed.
package sqlj.runtime.ref;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import sqlj.runtime.profile.RTResultSet;

public class OraRTResultSet implements RTResultSet
{
    private final ResultSet rs;
    private final PreparedStatement stmt;

    public OraRTResultSet(ResultSet rs, PreparedStatement stmt, String key, Object profile)
    {
        this.rs = rs;
        this.stmt = stmt;
    }

    public ResultSet getJDBCResultSet()
    {
        return rs;
    }

    public void close() throws SQLException
    {
        try {
            rs.close();
        } finally {
            stmt.close();
        }
    }
}
