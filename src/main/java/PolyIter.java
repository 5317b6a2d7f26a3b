import java.sql.SQLException;

import oracle.jdbc.OracleResultSet;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

/** PolyIter is the named iterator over the name and serial_nb
 * columns of a polynomial query.
 *
 * You need an already connected Oracle connection to process
 * these queries.
 */
@SuppressWarnings("all")
class PolyIter extends ResultSetIterImpl implements NamedIterator
{
   private OracleResultSet     m_rs;
   /**
    * Indexes are looked up by name once, at construction, so the query must return columns named
    * name and serial_nb.
    */
   private int nameNdx = findColumn("name");
   private int serial_nbNdx  = findColumn("serial_nb");

   /**
    * @exception SQLException
    */
   public PolyIter (RTResultSet resultSet) throws SQLException
   {
      super(resultSet);
      // The JDBC result set must be an Oracle one, or the cast fails.
      m_rs = (OracleResultSet) resultSet.getJDBCResultSet();
   }

   /**
    * @exception SQLException
    */
   public String
   name()
      throws SQLException
   {
      return m_rs.getString(nameNdx);
   }

   /**
    * @exception SQLException
    */
  public String
  serial_nb()
     throws SQLException
  {
     // Returns null for SQL NULL; nothing is thrown.
     return m_rs.getString(serial_nbNdx);
  }
}
