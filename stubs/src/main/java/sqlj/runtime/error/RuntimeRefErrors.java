// Stand-in for Oracle's SQLJ runtime (not the vendor's code): the errors the translated code
// raises. Each method always throws.
package sqlj.runtime.error;

import java.sql.SQLException;

public class RuntimeRefErrors
{
    public static void raise_NULL_CONN_CTX() throws SQLException
    {
        throw new SQLException("Found null connection context", "08003");
    }

    public static void raise_WRONG_NUM_COLS(int expected, int found) throws SQLException
    {
        throw new SQLException("Expected " + expected + " columns in select list but found " + found, "46122");
    }

    public static void raise_NO_ROW_SELECT_INTO() throws SQLException
    {
        throw new SQLException("No rows found for select into statement", "02000");
    }

    public static void raise_MULTI_ROW_SELECT_INTO() throws SQLException
    {
        throw new SQLException("Multiple rows found for select into statement", "21000");
    }
}
