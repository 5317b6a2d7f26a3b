// Stand-in for Oracle's SQLJ runtime (not the vendor's code): opens the one JDBC connection that
// the stand-in runtime hands every statement to, an embedded H2 database in Oracle mode.
package oracle.sqlj.runtime;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import sqlj.runtime.ref.DefaultContext;

public class Oracle
{
    /**
     * Reads sqlj.url, sqlj.user and sqlj.password from the properties resource found through loc,
     * connects with auto-commit off and installs the connection as the default context. An already
     * installed default context is kept.
     */
    public static DefaultContext connect(Class<?> loc, String propfile) throws SQLException
    {
        DefaultContext ctx = DefaultContext.getDefaultContext();
        if (ctx != null) return ctx;
        Properties props = new Properties();
        try (InputStream in = loc.getResourceAsStream(propfile)) {
            if (in == null) throw new SQLException("Connection properties " + propfile + " not found", "08001");
            props.load(in);
        } catch (IOException e) {
            throw new SQLException("Cannot read connection properties " + propfile, "08001", e);
        }
        Connection conn = DriverManager.getConnection(props.getProperty("sqlj.url"),
                props.getProperty("sqlj.user"), props.getProperty("sqlj.password"));
        conn.setAutoCommit(false);
        ctx = new DefaultContext(conn);
        DefaultContext.setDefaultContext(ctx);
        return ctx;
    }
}
