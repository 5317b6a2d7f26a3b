/*
 * Exposes a query result as a named iterator whose accessors return the columns net, sta, ondate
 * and offdate. Each column's position is found once when the iterator is built, and every accessor
 * then reads that position from the current row.
 */
import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.jdbc.OracleResultSet;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class SensorIter extends ResultSetIterImpl implements NamedIterator {
    private OracleResultSet m_rs;
    
    /**
     * These initializers run after super(rts), so findColumn already sees the result set.
     */
    private int netNdx = findColumn("net");
    private int staNdx = findColumn("sta");
    private int ondateNdx = findColumn("ondate");
    private int offdateNdx = findColumn("offdate");
    
    public SensorIter(RTResultSet rts) throws SQLException {
        super(rts); // initialize ResultSetIterImpl
        // The accessors read through this result set and return values from whatever row it is
        // currently on.
        m_rs = (OracleResultSet)rts.getJDBCResultSet();
    }
    
    // Here we define all column accessor methods that return the values
    // from the appropriate columns in the select list.
    
    public String net() throws SQLException {
        return m_rs.getString(netNdx);
    }
    public String sta() throws SQLException {
        return m_rs.getString(staNdx);
    } 
    public Timestamp ondate() throws SQLException {
        return m_rs.getTimestamp(ondateNdx);
    }      
    public Timestamp offdate() throws SQLException {
        return m_rs.getTimestamp(offdateNdx);
    } 

}
