// Stand-in for Oracle's SQLJ runtime (not the vendor's code): the result of a query as an
// iterator receives it.
package sqlj.runtime.profile;

import java.sql.ResultSet;
import java.sql.SQLException;

public interface RTResultSet
{
    ResultSet getJDBCResultSet() throws SQLException;

    void close() throws SQLException;
}
