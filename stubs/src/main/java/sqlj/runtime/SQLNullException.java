// Stand-in for Oracle's SQLJ runtime (not the vendor's code): a SQL NULL read into a primitive.
package sqlj.runtime;

import java.sql.SQLException;

public class SQLNullException extends SQLException
{
    public SQLNullException()
    {
        super("Cannot fetch null into primitive data type", "22002");
    }
}
