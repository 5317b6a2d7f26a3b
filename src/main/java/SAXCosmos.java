/*
 * Reads the channel records under a cosmos DOM element and, depending on two flags, prints them,
 * stores them in Cosmos_Channel, or both. SAXCosmosExtract walks the element's children in order,
 * takes the begin and end attributes and ten positional child elements of each record, and gets
 * their trimmed content through text. When writing, each record runs a delete and then an insert
 * on the SQLJ default context, so loading the same record twice leaves one row. setDocumentInfo
 * only stores its argument in fDocumentInfo.
 */
import dom.ParserWrapper;

import java.sql.SQLException;

import oracle.jdbc.OraclePreparedStatement;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import sqlj.runtime.ExecutionContext;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.ref.DefaultContext;

/**
 * Writes the channel records of a cosmos element (the Cosmos channel map) into Cosmos_Channel, one
 * row per record, replacing the row with the same net, sta, seedchan, location and ondate. Every
 * statement runs on the SQLJ default connection context.
 */
class SAXCosmos {

    protected long fIgnorableWhitespace;
    protected ParserWrapper.DocumentInfo fDocumentInfo;

    public void setDocumentInfo(ParserWrapper.DocumentInfo dinfo) {
        this.fDocumentInfo = dinfo;
    }

    /**
     * A verbose value of 1 prints each record. An update value of 1 writes to the database; any
     * other value only walks and prints. Values are stored as the file gives them. Every database
     * failure ends the process with exit status 1.
     */
    public void SAXCosmosExtract(Node CosmosNode, int verbose, int update) {

        // Each child of the cosmos element is one channel record, whose ten elements are read by
        // position: network, station, channel, location, site_code, ref_azimuth, sta_cha_nb,
        // maxg, vperg, description.
        Node ChannelEl = CosmosNode.getFirstChild();
        while (ChannelEl != null) {
            NamedNodeMap ChannelAttributes = ChannelEl.getAttributes();
            // A record without a begin or end attribute makes getNamedItem return null, and the
            // call throws a NullPointerException; tbeg is the ondate key used by both statements
            // below.
            String tbeg = ChannelAttributes.getNamedItem("begin").getNodeValue().trim();
            String tend = ChannelAttributes.getNamedItem("end").getNodeValue().trim();

            // The positions hold only if the record's children are exactly these elements with no
            // text nodes between them: one whitespace node shifts every later field, and too few
            // children ends in a NullPointerException.
            Node NetEl = ChannelEl.getFirstChild();
            Node StaEl = NetEl.getNextSibling();
            Node ChanEl = StaEl.getNextSibling();
            Node LocEl = ChanEl.getNextSibling();
            Node SiteEl = LocEl.getNextSibling();
            Node AzimuthEl = SiteEl.getNextSibling();
            Node NumberEl = AzimuthEl.getNextSibling();
            Node MaxgEl = NumberEl.getNextSibling();
            Node VpergEl = MaxgEl.getNextSibling();
            Node DescriptionEl = VpergEl.getNextSibling();

            String net = text(NetEl);
            String sta = text(StaEl);
            String seedchan = text(ChanEl);
            String location = text(LocEl);
            String description = text(DescriptionEl);

            if (verbose == 1) {
                System.out.println(" Channel: " + net + "." + sta + "." + location + "." + seedchan);
                System.out.println("  Time: " + tbeg + " --> " + tend);
                System.out.println("   Cosmos: " + text(SiteEl) + " | " + text(AzimuthEl) + " | " + text(NumberEl)
                        + " | " + text(MaxgEl) + " | " + text(VpergEl) + " | " + description);
            }

            if (update == 1) {
                // Numbers are parsed only when writing, so a print-only run accepts any text; an
                // empty element gives "" and a NumberFormatException, as does "12.5" for
                // site_code, and the SQLException handlers below do not catch it.
                int site_code = Integer.parseInt(text(SiteEl));
                int ref_azimuth = Integer.parseInt(text(AzimuthEl));
                int sta_cha_nb = Integer.parseInt(text(NumberEl));
                double maxg = Double.parseDouble(text(MaxgEl));
                double vperg = Double.parseDouble(text(VpergEl));

                try {
                    DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                    if (__sJT_connCtx == null) {
                        RuntimeRefErrors.raise_NULL_CONN_CTX();
                    }
                    // The execution context is read twice, once to test it for null and once to
                    // use it; the Oracle context it yields prepares and runs the statement.
                    ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                    // Removing the stored row first makes a reload replace it, and a failure here
                    // exits before the insert runs.
                    OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "1Populate_Cosmos","DELETE FROM Cosmos_Channel WHERE net =  :1   AND sta =  :2   AND seedchan =  :3   AND location =  :4   AND ondate =  :5 ");
                    __sJT_st.setString(1, net);
                    __sJT_st.setString(2, sta);
                    __sJT_st.setString(3, seedchan);
                    __sJT_st.setString(4, location);
                    // tbeg is bound as text, so matching it against ondate depends on the database
                    // converting it.
                    __sJT_st.setString(5, tbeg);
                    __sJT_execCtx.oracleExecuteBatchableUpdate();
                } catch (SQLException y) {
                    System.err.println("Exception: " + y);
                    System.err.println("Problem while deleting Cosmos_Channel information.");
                    System.exit(1);
                }

                try {
                    DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                    if (__sJT_connCtx == null) {
                        RuntimeRefErrors.raise_NULL_CONN_CTX();
                    }
                    ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                    // The column list starts with sta and then net, the reverse of the delete's
                    // bindings, so parameter 1 is sta; lddate takes SYSDATE rather than a value
                    // from the file.
                    OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "2Populate_Cosmos","INSERT INTO Cosmos_Channel (sta, net, seedchan, location, site_code, ref_azimuth, sta_cha_nb, maxg, vperg, description, ondate, offdate, lddate)\n\t\t\t\t\t\tVALUES ( :1  ,  :2  ,  :3  ,  :4  ,  :5  ,  :6  ,  :7  ,  :8  ,  :9  ,  :10  ,  :11  ,  :12  , SYSDATE)");
                    __sJT_st.setString(1, sta);
                    __sJT_st.setString(2, net);
                    __sJT_st.setString(3, seedchan);
                    __sJT_st.setString(4, location);
                    __sJT_st.setInt(5, site_code);
                    __sJT_st.setInt(6, ref_azimuth);
                    __sJT_st.setInt(7, sta_cha_nb);
                    __sJT_st.setDouble(8, maxg);
                    __sJT_st.setDouble(9, vperg);
                    __sJT_st.setString(10, description);
                    __sJT_st.setString(11, tbeg);
                    __sJT_st.setString(12, tend);
                    __sJT_execCtx.oracleExecuteBatchableUpdate();
                } catch (SQLException y) {
                    System.err.println("Exception: " + y);
                    System.err.println("Problem while inserting into Cosmos_Channel table.");
                    System.exit(1);
                }
            }

            ChannelEl = ChannelEl.getNextSibling();
        }
    }

    /** The trimmed text of an element; an empty element gives "". */
    private static String text(Node element) {
        Node value = element.getFirstChild();
        // Only the first child's value is read, so text split across several child nodes yields
        // just its first piece.
        return (value == null) ? "" : value.getNodeValue().trim();
    }
}
