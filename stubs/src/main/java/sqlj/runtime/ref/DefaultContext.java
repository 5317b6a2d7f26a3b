// Stand-in for Oracle's SQLJ runtime (not the vendor's code): the connection context that the
// translated statements fetch with getDefaultContext().
package sqlj.runtime.ref;

import java.sql.Connection;

import sqlj.runtime.ExecutionContext;

public class DefaultContext
{
    private static DefaultContext defaultContext;

    private final Connection connection;
    private final ExecutionContext executionContext = new ExecutionContext();

    public DefaultContext(Connection connection)
    {
        this.connection = connection;
    }

    public static DefaultContext getDefaultContext()
    {
        return defaultContext;
    }

    public static void setDefaultContext(DefaultContext ctx)
    {
        defaultContext = ctx;
    }

    public Connection getConnection()
    {
        return connection;
    }

    public ExecutionContext getExecutionContext()
    {
        return executionContext;
    }
}
