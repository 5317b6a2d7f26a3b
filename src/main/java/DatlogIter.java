import java.sql.SQLException;

import oracle.jdbc.OracleResultSet;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

/** DatlogIter is the named iterator over the net, sta, ondate and
 * offdate columns of a datalogger query.
 *
 * You need an already connected Oracle connection to process
 * these queries.
 */
@SuppressWarnings("all")
class DatlogIter extends ResultSetIterImpl implements NamedIterator
{
   private OracleResultSet     m_rs;
   /**
    * Indexes are looked up by name once, at construction. The query must return net, sta, ondate
    * and offdate columns.
    */
   private int netNdx     = findColumn("net");
   private int staNdx     = findColumn("sta");
   private int ondateNdx  = findColumn("ondate");
   private int offdateNdx = findColumn("offdate");

   /**
    * @exception SQLException
    */
   public DatlogIter (RTResultSet resultSet) throws SQLException
   {
      super(resultSet);
      // The JDBC result set must be an Oracle one, or the cast throws ClassCastException.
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
     return m_rs.getString(staNdx);
  }

  /**
    * @exception SQLException
    */
   public java.sql.Timestamp
   ondate()
      throws SQLException
   {
      // Returns null when ondate is SQL NULL.
      return m_rs.getTimestamp(ondateNdx);
   }

   /**
    * @exception SQLException
    */
  public java.sql.Timestamp
  offdate()
     throws SQLException
  {
     // Returns null when offdate is SQL NULL. No SQLNullException is raised here.
     return m_rs.getTimestamp(offdateNdx);
  }
}
