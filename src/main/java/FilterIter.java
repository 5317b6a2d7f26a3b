import java.sql.SQLException;

import oracle.jdbc.OracleResultSet;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

/** FilterIter is the named iterator over the net and sta
 * columns of a filter query.
 *
 * You need an already connected Oracle connection to process
 * these queries.
 */
@SuppressWarnings("all")
class FilterIter extends ResultSetIterImpl implements NamedIterator
{
   private OracleResultSet     m_rs;
   /**
    * Indexes are looked up by name once, at construction, so the query must return columns named
    * net and sta.
    */
   private int netNdx     = findColumn("net");
   private int staNdx     = findColumn("sta");

   /**
    * @exception SQLException
    */
   public FilterIter (RTResultSet resultSet) throws SQLException
   {
      super(resultSet);
      // The JDBC result set must be an Oracle one, or the cast fails.
      m_rs = (OracleResultSet) resultSet.getJDBCResultSet();
   }

   /**
    * @exception SQLException
    */
   public String
   net()
      throws SQLException
   {
      return m_rs.getString(netNdx);
   }

   /**
    * @exception SQLException
    */
  public String
  sta()
     throws SQLException
  {
     // Returns null for SQL NULL; nothing is thrown.
     return m_rs.getString(staNdx);
  }
}
