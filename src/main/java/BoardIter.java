import java.sql.SQLException;

import oracle.jdbc.OracleResultSet;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.SQLNullException;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

/** BoardIter is the named iterator over the board_nb and serial_nb
 * columns of a board query.
 *
 * You need an already connected Oracle connection to process
 * these queries.
 */
@SuppressWarnings("all")
class BoardIter extends ResultSetIterImpl implements NamedIterator
{
   private OracleResultSet     m_rs;
   /**
    * Indexes are looked up by column name once, when the iterator is built, so the query must
    * return columns named board_nb and serial_nb.
    */
   private int board_nbNdx    = findColumn("board_nb");
   private int serial_nbNdx    = findColumn("serial_nb");

   /**
    * @exception SQLException
    */
   public BoardIter (RTResultSet resultSet) throws SQLException
   {
      super(resultSet);
      m_rs = (OracleResultSet) resultSet.getJDBCResultSet();
   }

   /**
    * @exception SQLException
    */
   public int
   board_nb()
      throws SQLException
   {

      // getInt gives 0 for SQL NULL, so wasNull is checked to tell a real 0 from NULL. A NULL
      // board_nb throws SQLNullException instead of returning 0.
      int _temp = m_rs.getInt(board_nbNdx);
      if (m_rs.wasNull())
         throw new SQLNullException();
      else
         return _temp;
   }


  /**
   * @exception SQLException
   */
  public String
  serial_nb()
     throws SQLException
  {
     // Returns null for SQL NULL; unlike board_nb, nothing is thrown.
     return m_rs.getString(serial_nbNdx);
  }
}
