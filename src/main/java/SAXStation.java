/*
 * Loads one station's description, given as a DOM element tree, into a set of Oracle station
 * tables, and can also print it. SAXStationExtract walks each epoch child in a fixed document
 * order: coordinates, elevation, sensors with their components, preamplifiers with their channels,
 * digitizers with their primary channels, then dataloggers with physical and logical channels. For
 * each item it looks up hardware ids by serial number and inserts one row. With update set, a full
 * load first clears the station through SAXStationDelete. A diff node instead steers each epoch to
 * a dated delete through SAXStationTimeDelete, an end-date update, or an insert. All statements
 * run on the default connection context, and the failures the code treats as fatal end the process
 * with exit status 1.
 */
import dom.ParserWrapper;

import java.sql.SQLException;

import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import sqlj.runtime.ExecutionContext;
import sqlj.runtime.SQLNullException;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.ref.DefaultContext;

/**
 * Holds no connection of its own. Every statement below asks DefaultContext.getDefaultContext()
 * for its connection, so a default context must be installed before any method here runs. If none
 * is installed, each block raises the null-context error instead of running.
 */
class SAXStation {

    protected long fIgnorableWhitespace;
    protected ParserWrapper.DocumentInfo fDocumentInfo;

    /**
     * Keeps the reference it is given and replaces any earlier one. Nothing in SAXStationExtract
     * depends on this having been called first.
     */
    public void setDocumentInfo(ParserWrapper.DocumentInfo dinfo) {
        this.fDocumentInfo = dinfo;
    }

    /**
     * Reads one station element and, when update is 1, writes it to the database. Any other update
     * value makes the call read-only, and printing happens only when verbose is 1. A null diffNode
     * means a full load of every epoch. The station element must carry code, network and name
     * attributes: getNamedItem returns null for a missing attribute, and the chained getNodeValue
     * call then throws NullPointerException before anything is written.
     */
    public void SAXStationExtract(Node StationNode, int verbose, int update, Node diffNode) {


        // Elements and parents
        Node SubEl;
        // SubEl to SubEl4 and Parent1 to Parent4 are cursors that are reassigned many times below.
        // What each one points at on a given line depends only on the navigation step just before
        // it, so reorder those steps with care.
        Node SubEl1;
        Node SubEl2;
        Node SubEl3;
        Node SubEl4;
        Node Parent1;
        Node Parent2;
        Node Parent3;
        Node Parent4;
        int epochIndex;

        //Get Station attributes
        NamedNodeMap StationAttributes = StationNode.getAttributes();
        //Get Station code
        String sta = StationAttributes.getNamedItem("code").getNodeValue().trim();
        // Trimmed values are used both as keys in every WHERE clause and as inserted column
        // values. Surrounding whitespace in the attribute therefore never reaches the database.
        String net = StationAttributes.getNamedItem("network").getNodeValue().trim();
        String staname = StationAttributes.getNamedItem("name").getNodeValue().trim();

        //Local response information
        SAXDiff localDiff = new SAXDiff();

        // If input is diff, extract it
        if (diffNode != null) {
            // The diff's content is expected as the first child of diffNode, not as diffNode
            // itself. SAXDiff fills localDiff.Times with one code per epoch and sets DeleteAll
            // when the whole station is to be replaced.
            localDiff.SAXDiffExtract(diffNode.getFirstChild());
            //If diff asks to delete all, handle it as a full reload
            if (localDiff.DeleteAll) {
                // Clearing diffNode makes every later test take the full-load path. Example: with
                // update 1 and DeleteAll set, the station is deleted at the next step and every
                // epoch is inserted again, exactly as if no diff had been passed.
                diffNode = null;
            }
            // Prints an empty line on standard output after the diff has been read, separating
            // that step from the station listing that follows.
            System.out.println("");
        }

        // Station code
        if ((update == 1) && (diffNode == null)) {
            // A full load removes all existing rows for this net and station in the ten tables
            // before any insert. Without this step, reloading the same file would add a second
            // copy of every row.
            SAXStationDelete(net, sta);
        }
        // Printed as net.code followed by the name, for example " Station: XX.ABC | Some name".
        if (verbose == 1) {
            System.out.println(" Station: " + net + "." + sta + " | " + staname);
        }


        /* Loop through the Station's epochs */
        SubEl = StationNode.getFirstChild();
        // epochIndex starts at -1 so that the increment at the top of the loop gives 0 for the
        // first epoch, 1 for the second, and so on. This is the index used into localDiff.Times.
        epochIndex = -1;
        // Each child of the station element is one epoch. All navigation in this method goes by
        // position with getFirstChild and getNextSibling. SAXExtract removes the whitespace-only
        // text nodes, so the indentation of the file is no obstacle, but a comment node in the
        // way would be taken for the next element and break the attribute reads or the number
        // parsing. Child counts from getChildNodes().getLength() rely on the same layout.
        while (SubEl != null) {
            // The diff must hold one Times entry per epoch, in the same order as the epoch
            // elements here. A station with more epochs than entries would index past the end of
            // the array.
            epochIndex++;

            //Get Epoch attributes
            NamedNodeMap EpochAttributes = SubEl.getAttributes();
            //Get begin and end times
            String tbeg = new String(EpochAttributes.getNamedItem("begin").getNodeValue().trim());
            String tend = new String(EpochAttributes.getNamedItem("end").getNodeValue().trim());
            if (verbose == 1) {
                System.out.println("  Time: " + EpochAttributes.getNamedItem("begin").getNodeValue().trim()
                        + " --> " + EpochAttributes.getNamedItem("end").getNodeValue().trim());
            }
            // Runs only for diff loads, where each epoch carries its own code in Times. Full loads
            // have already cleared the station, so they never need a per-epoch delete or update.
            if ((update == 1) && (diffNode != null)) {
                String stbeg = new String(EpochAttributes.getNamedItem("begin").getNodeValue().trim());
                String stend = new String(EpochAttributes.getNamedItem("end").getNodeValue().trim());
                // An epoch marked DELETE_INSERT loses all its rows whose ondate equals this
                // epoch's begin. Whether it is then inserted again is decided separately by the
                // INSERT test further down.
                if (localDiff.Times[epochIndex] == Constant.DELETE_INSERT) SAXStationTimeDelete(net,sta,stbeg);
                else
                if (localDiff.Times[epochIndex] == Constant.UPDATE_END) {
                    //Update station endtime in Station,Station*
                    try {
                        //Update into Station
                        {
                            // Each database block follows the same pattern: get the default
                            // connection context, fail if it is null, take its Oracle execution
                            // context, prepare the statement, bind the values by position, then
                            // execute.
                            DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                            if (__sJT_connCtx == null) {
                                RuntimeRefErrors.raise_NULL_CONN_CTX();
                            }
                            // A missing execution context raises an error through raiseNullExecCtx
                            // instead of returning a usable context, so the statement below is
                            // never prepared in that case.
                            ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                            // Sets offdate to this epoch's end on the Station row whose ondate
                            // equals the epoch's begin. The nine statements after it do the same
                            // on the child tables, so an end-date change reaches every table that
                            // holds this epoch.
                            OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "128CheckIn","UPDATE Station SET offdate =  :1   WHERE net =  :2   AND sta =  :3   AND ondate =  :4 ");
                            __sJT_st.setString(1, stend);
                            __sJT_st.setString(2, net);
                            __sJT_st.setString(3, sta);
                            __sJT_st.setString(4, stbeg);
                            // Executes the update. The count of rows changed is not checked, so an
                            // epoch with no matching row passes without notice.
                            __sJT_execCtx.oracleExecuteBatchableUpdate();
                        }
                        {
                            DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                            if (__sJT_connCtx == null) {
                                RuntimeRefErrors.raise_NULL_CONN_CTX();
                            }
                            ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                            // Same end-date update, applied to the sensor rows of this epoch.
                            OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "129CheckIn","UPDATE Station_Sensor SET offdate =  :1   WHERE net =  :2   AND sta =  :3   AND ondate =  :4 ");
                            __sJT_st.setString(1, stend);
                            __sJT_st.setString(2, net);
                            __sJT_st.setString(3, sta);
                            __sJT_st.setString(4, stbeg);
                            __sJT_execCtx.oracleExecuteBatchableUpdate();
                        }
                        {
                            DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                            if (__sJT_connCtx == null) {
                                RuntimeRefErrors.raise_NULL_CONN_CTX();
                            }
                            ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                            // Same end-date update, applied to the preamplifier rows keyed by the
                            // epoch's begin.
                            OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "130CheckIn","UPDATE Station_Sensor_Component SET offdate =  :1   WHERE net =  :2   AND sta =  :3   AND ondate =  :4 ");
                            __sJT_st.setString(1, stend);
                            __sJT_st.setString(2, net);
                            __sJT_st.setString(3, sta);
                            __sJT_st.setString(4, stbeg);
                            __sJT_execCtx.oracleExecuteBatchableUpdate();
                        }
                        {
                            DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                            if (__sJT_connCtx == null) {
                                RuntimeRefErrors.raise_NULL_CONN_CTX();
                            }
                            ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                            OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "131CheckIn","UPDATE Station_Filamp SET offdate =  :1   WHERE net =  :2   AND sta =  :3   AND ondate =  :4 ");
                            __sJT_st.setString(1, stend);
                            __sJT_st.setString(2, net);
                            __sJT_st.setString(3, sta);
                            __sJT_st.setString(4, stbeg);
                            __sJT_execCtx.oracleExecuteBatchableUpdate();
                        }
                        {
                            DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                            if (__sJT_connCtx == null) {
                                RuntimeRefErrors.raise_NULL_CONN_CTX();
                            }
                            ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                            OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "132CheckIn","UPDATE Station_Filamp_PChannel SET offdate =  :1   WHERE net =  :2   AND sta =  :3   AND ondate =  :4 ");
                            __sJT_st.setString(1, stend);
                            __sJT_st.setString(2, net);
                            __sJT_st.setString(3, sta);
                            __sJT_st.setString(4, stbeg);
                            __sJT_execCtx.oracleExecuteBatchableUpdate();
                        }
                        {
                            DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                            if (__sJT_connCtx == null) {
                                RuntimeRefErrors.raise_NULL_CONN_CTX();
                            }
                            ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                            // Same end-date update, applied to the digitizer rows of this epoch.
                            OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "133CheckIn","UPDATE Station_Digitizer SET offdate =  :1   WHERE net =  :2   AND sta =  :3   AND ondate =  :4 ");
                            __sJT_st.setString(1, stend);
                            __sJT_st.setString(2, net);
                            __sJT_st.setString(3, sta);
                            __sJT_st.setString(4, stbeg);
                            __sJT_execCtx.oracleExecuteBatchableUpdate();
                        }
                        {
                            DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                            if (__sJT_connCtx == null) {
                                RuntimeRefErrors.raise_NULL_CONN_CTX();
                            }
                            ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                            OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "134CheckIn","UPDATE Station_Digitizer_PChannel SET offdate =  :1   WHERE net =  :2   AND sta =  :3   AND ondate =  :4 ");
                            __sJT_st.setString(1, stend);
                            __sJT_st.setString(2, net);
                            __sJT_st.setString(3, sta);
                            __sJT_st.setString(4, stbeg);
                            __sJT_execCtx.oracleExecuteBatchableUpdate();
                        }
                        {
                            DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                            if (__sJT_connCtx == null) {
                                RuntimeRefErrors.raise_NULL_CONN_CTX();
                            }
                            ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                            OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "135CheckIn","UPDATE Station_Datalogger SET offdate =  :1   WHERE net =  :2   AND sta =  :3   AND ondate =  :4 ");
                            __sJT_st.setString(1, stend);
                            __sJT_st.setString(2, net);
                            __sJT_st.setString(3, sta);
                            __sJT_st.setString(4, stbeg);
                            __sJT_execCtx.oracleExecuteBatchableUpdate();
                        }
                        {
                            DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                            if (__sJT_connCtx == null) {
                                RuntimeRefErrors.raise_NULL_CONN_CTX();
                            }
                            ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                            // Same end-date update, applied to the datalogger physical-channel
                            // rows of this epoch.
                            OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "136CheckIn","UPDATE Station_Datalogger_PChannel SET offdate =  :1   WHERE net =  :2   AND sta =  :3   AND ondate =  :4 ");
                            __sJT_st.setString(1, stend);
                            __sJT_st.setString(2, net);
                            __sJT_st.setString(3, sta);
                            __sJT_st.setString(4, stbeg);
                            __sJT_execCtx.oracleExecuteBatchableUpdate();
                        }
                        {
                            DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                            if (__sJT_connCtx == null) {
                                RuntimeRefErrors.raise_NULL_CONN_CTX();
                            }
                            ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                            // Last of the ten tables: the logical-channel rows. Any failure in the
                            // series jumps to the catch below, leaving the earlier updates already
                            // executed.
                            OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "137CheckIn","UPDATE Station_Datalogger_LChannel SET offdate =  :1   WHERE net =  :2   AND sta =  :3   AND ondate =  :4 ");
                            __sJT_st.setString(1, stend);
                            __sJT_st.setString(2, net);
                            __sJT_st.setString(3, sta);
                            __sJT_st.setString(4, stbeg);
                            __sJT_execCtx.oracleExecuteBatchableUpdate();
                        }
                    } catch (SQLException y) {
                        // A failed end-date update is fatal for the whole run: the error is
                        // printed and the process exits with status 1 instead of going on to the
                        // next epoch.
                        System.err.println("Exception: " + y);
                        System.err.println("Problem while updating Station[_*] tables.");
                        System.exit(1);
                    }
                }
            }


            // Get station coordinates
            SubEl1 = SubEl.getFirstChild();
            // Epoch layout, by position: the first child is a coordinates element holding latitude
            // and then longitude, and its next sibling holds the elevation. Parent2 ends as
            // latitude and Parent3 as longitude.
            Parent1 = SubEl1;
            SubEl1 = SubEl1.getFirstChild();
            Parent2 = SubEl1;
            SubEl1 = SubEl1.getNextSibling();
            Parent3 = SubEl1;
            // SubEl2 and Parent1 both end on the elevation element. The sensors, preamplifiers,
            // digitizers and dataloggers elements follow it in that order, and the counts and
            // loops below are reached from here.
            SubEl2 = Parent1.getNextSibling();
            Parent1 = SubEl2;
            if (verbose == 1) {
                // Uses the raw text nodes without trimming, so any whitespace inside the
                // coordinate elements shows in the printout.
                System.out.println("   Coordinates: "
                        + Parent2.getFirstChild().getNodeValue() + " | "
                        + Parent3.getFirstChild().getNodeValue() + " | "
                        + Parent1.getFirstChild().getNodeValue());
            }
            // Inserts happen for a full load, or for a diff epoch whose code is at or above
            // Constant.INSERT. The same test guards every insert in this method. Epochs whose code
            // falls below it are still walked and printed, but they are not written.
            if ((update == 1) && ((diffNode == null) || ((diffNode != null) && (localDiff.Times[epochIndex] >= Constant.INSERT)))) {
                double lat, lon, elev;
                // Double parsing accepts leading and trailing whitespace, so these untrimmed texts
                // still parse. Text that is not a number throws NumberFormatException, which
                // nothing here catches.
                lat = (new Double(Parent2.getFirstChild().getNodeValue())).doubleValue();
                lon = (new Double(Parent3.getFirstChild().getNodeValue())).doubleValue();
                elev = (new Double(Parent1.getFirstChild().getNodeValue())).doubleValue();
                //Input into Station table
                int nb_sensor = 0, nb_filamp = 0, nb_digi = 0, nb_data = 0;
                // Each count is the number of children of the matching element. Example: a sensors
                // element with three sensor children gives nb_sensor 3. The four lookups step one
                // more sibling each, from sensors to preamplifiers, digitizers and dataloggers.
                nb_sensor = SubEl2.getNextSibling().getChildNodes().getLength();
                nb_filamp = SubEl2.getNextSibling().getNextSibling().getChildNodes().getLength();
                nb_digi = SubEl2.getNextSibling().getNextSibling().getNextSibling().getChildNodes().getLength();
                nb_data = SubEl2.getNextSibling().getNextSibling().getNextSibling().getNextSibling().getChildNodes().getLength();
                try {
                    {
                        DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                        if (__sJT_connCtx == null) {
                            RuntimeRefErrors.raise_NULL_CONN_CTX();
                        }
                        ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                        // The horizontal and vertical datum are fixed to WGS84 and lddate is set
                        // by the database to SYSDATE. The caller supplies only the station fields
                        // and the epoch's begin and end.
                        OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "138CheckIn","INSERT INTO Station (sta, net, lat, lon, elev, staname, nb_sensor, nb_filamp, nb_digi, nb_data, datumhor, datumver, ondate, offdate, lddate)\n\t\t\t\t\t\tVALUES ( :1  ,  :2  ,  :3  ,  :4  ,  :5  ,  :6  ,  :7  ,  :8  ,  :9  ,  :10  , 'WGS84', 'WGS84',  :11  ,  :12  , SYSDATE)");
                        __sJT_st.setString(1, sta);
                        __sJT_st.setString(2, net);
                        __sJT_st.setDouble(3, lat);
                        __sJT_st.setDouble(4, lon);
                        __sJT_st.setDouble(5, elev);
                        __sJT_st.setString(6, staname);
                        __sJT_st.setInt(7, nb_sensor);
                        __sJT_st.setInt(8, nb_filamp);
                        __sJT_st.setInt(9, nb_digi);
                        __sJT_st.setInt(10, nb_data);
                        __sJT_st.setString(11, tbeg);
                        __sJT_st.setString(12, tend);
                        __sJT_execCtx.oracleExecuteBatchableUpdate();
                    }
                } catch (SQLException y) {
                    System.err.println("Exception: " + y);
                    System.err.println("Problem while inserting into Station table.");
                    // A failed station insert ends the process. The sensor, preamplifier,
                    // digitizer and datalogger rows of this epoch are then never attempted.
                    System.exit(1);
                }
            }


            /* Loop through the Station's sensors */
            //Get the sensors element, next after the elevation
            SubEl1 = Parent1.getNextSibling();
            SubEl2 = SubEl1;
            //Loop over sensors
            SubEl1 = SubEl1.getFirstChild();
            // Loops over the sensors one child at a time until getNextSibling returns null. An
            // empty sensors element skips the loop entirely.
            while (SubEl1 != null) {
                // Attributes
                NamedNodeMap SensorAttributes = SubEl1.getAttributes();
                // The attribute text is trimmed before parsing because Integer parsing rejects
                // spaces. A non-integer value throws NumberFormatException, which is not caught.
                int sensor_number = (new Integer(SensorAttributes.getNamedItem("number").getNodeValue().trim())).intValue();
                String sensor_sn = new String(SensorAttributes.getNamedItem("serial_number").getNodeValue().trim());
                if (verbose == 1) {
                    System.out.println("   Sensor: " + sensor_number + " | " + sensor_sn);
                }
                //Coordinates: latitude and longitude inside, elevation and depth as next siblings
                Parent1 = SubEl1.getFirstChild();
                Parent2 = Parent1.getFirstChild();
                Parent3 = Parent2.getNextSibling();
                Parent4 = Parent1.getNextSibling();
                Parent1 = Parent4.getNextSibling();
                if (verbose == 1) {
                    System.out.println("    Coordinates: "
                            + Parent2.getFirstChild().getNodeValue() + " | "
                            + Parent3.getFirstChild().getNodeValue() + " | "
                            + Parent4.getFirstChild().getNodeValue()
                            + " | " + Parent1.getFirstChild().getNodeValue());
                }
                if ((update == 1) && ((diffNode == null) || ((diffNode != null) && (localDiff.Times[epochIndex] >= Constant.INSERT)))) {
                    // -1 marks that no id was found. The lookup below leaves it at -1 both when
                    // the query throws and when it returns nothing, so the test after the lookup
                    // catches either case.
                    int station_sensor_id = -1;
                    double sen_lat = (new Double(Parent2.getFirstChild().getNodeValue())).doubleValue();
                    double sen_lon = (new Double(Parent3.getFirstChild().getNodeValue())).doubleValue();
                    double sen_elev = (new Double(Parent4.getFirstChild().getNodeValue())).doubleValue();
                    double sen_edepth = (new Double(Parent1.getFirstChild().getNodeValue())).doubleValue();
                    //Get number of sensor's components.
                    int nb_component = Parent1.getNextSibling().getChildNodes().getLength();
                    try {
                        //Get sensor id
                        {
                            DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                            if (__sJT_connCtx == null) {
                                RuntimeRefErrors.raise_NULL_CONN_CTX();
                            }
                            ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                            OracleResultSet __sJT_result = null;
                            try {
                                // Picks the sensor whose validity window contains the epoch's
                                // begin: ondate at or before it, and offdate strictly after it.
                                // Example: a begin text equal to a sensor's offdate does not match
                                // that sensor.
                                OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleStatement(__sJT_connCtx, "139CheckIn","SELECT sensor_id  \n\t\t\t\t\t\t\tFROM Sensor\n\t\t\t\t\t\t\tWHERE serial_nb =  :1  \n\t\t\t\t\t\t\tAND    :2   >= ondate\n\t\t\t\t\t\t\tAND    :3   < offdate");
                                if (__sJT_execCtx.isNew()) {
                                    // A fetch size of 2 is enough to fetch the one expected row
                                    // and see whether a second one exists, which the multi-row
                                    // check below relies on.
                                    __sJT_st.setFetchSize(2);
                                }
                                __sJT_st.setString(1, sensor_sn);
                                __sJT_st.setString(2, tbeg);
                                __sJT_st.setString(3, tbeg);
                                __sJT_result = __sJT_execCtx.oracleExecuteQuery();
                                // The query must return exactly one column. Any other shape raises
                                // an error, which then goes to the catch clause.
                                if (__sJT_result.getMetaData().getColumnCount() != 1) {
                                    RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __sJT_result.getMetaData().getColumnCount());
                                }
                                // No matching sensor raises the no-row error. The catch below only
                                // prints it, and station_sensor_id stays -1.
                                if (!__sJT_result.next()) {
                                    RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                                }
                                station_sensor_id = __sJT_result.getInt(1);
                                // A NULL sensor_id is treated as an error rather than being read
                                // as 0.
                                if (__sJT_result.wasNull()) {
                                    throw new SQLNullException();
                                }
                                // Two sensors matching the same serial number and date are treated
                                // as an error. The id already read stays in station_sensor_id,
                                // because it was assigned before this check.
                                if (__sJT_result.next()) {
                                    RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                                }
                            } finally {
                                // Closes the result set and the execution context on every path,
                                // including the error paths above, so the next statement starts
                                // from a clean state.
                                if (__sJT_result != null) {
                                    __sJT_result.close();
                                }
                                __sJT_execCtx.oracleClose();
                            }
                        }
                    } catch (SQLException y) {
                        System.err.println("Exception: " + y);
                        // This catch does not exit. A failed lookup is reported again and ended by
                        // the -1 test just below.
                        System.err.println("Problem while retrieving id for Sensor " + sensor_sn + " & " + tbeg);
                    }
                    // Ends the run when the sensor cannot be resolved, so no Station_Sensor row is
                    // ever written with an id of -1.
                    if (station_sensor_id == -1) {
                        System.out.println("Sensor " + sensor_sn + " not found.");
                        System.exit(1);
                    }
                    try {
                        //Input into Station_Sensor table
                        {
                            DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                            if (__sJT_connCtx == null) {
                                RuntimeRefErrors.raise_NULL_CONN_CTX();
                            }
                            ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                            // The sensor row is keyed by its number within the station (sensor_nb)
                            // and carries the id resolved above, so the same hardware can be
                            // recognised across stations.
                            OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "140CheckIn","INSERT INTO Station_Sensor (sta, net, sensor_nb, sensor_id, lat, lon, elev, edepth, nb_component, datumhor, datumver, ondate, offdate, lddate)\n\t\t\t\t\t\t\tVALUES ( :1  ,  :2  ,  :3  ,  :4  ,  :5  ,  :6  ,  :7  ,  :8  ,  :9  , 'WGS84', 'WGS84',  :10  ,  :11  , SYSDATE)");
                            __sJT_st.setString(1, sta);
                            __sJT_st.setString(2, net);
                            __sJT_st.setInt(3, sensor_number);
                            __sJT_st.setInt(4, station_sensor_id);
                            __sJT_st.setDouble(5, sen_lat);
                            __sJT_st.setDouble(6, sen_lon);
                            __sJT_st.setDouble(7, sen_elev);
                            __sJT_st.setDouble(8, sen_edepth);
                            __sJT_st.setInt(9, nb_component);
                            __sJT_st.setString(10, tbeg);
                            __sJT_st.setString(11, tend);
                            __sJT_execCtx.oracleExecuteBatchableUpdate();
                        }
                    } catch (SQLException y) {
                        System.err.println("Exception: " + y);
                        System.err.println("Problem while inserting into Station_Sensor table.");
                        System.exit(1);
                    }
                }


                /*Loop through the sensor's components */
                //Get to component level
                Parent1 = Parent1.getNextSibling();
                Parent1 = Parent1.getFirstChild();
                //Loop over components
                while (Parent1 != null) {
                    // Attributes
                    NamedNodeMap ComponentAttributes = Parent1.getAttributes();
                    // Component numbers must be integers. Non-numeric text throws
                    // NumberFormatException, which is not caught.
                    int component_nb = (new Integer(ComponentAttributes.getNamedItem("number").getNodeValue().trim())).intValue();
                    if (verbose == 1) {
                        System.out.println("    Component: " + component_nb);
                    }

                    //Connection, then azimuth and dip
                    SubEl3 = Parent1.getFirstChild();
                    NamedNodeMap ConnectionAttributes = SubEl3.getAttributes();
                    SubEl3 = SubEl3.getNextSibling();
                    Parent3 = SubEl3;
                    SubEl3 = SubEl3.getNextSibling();

                    if (verbose == 1) {
                        System.out.println("     Connection: "
                                + ConnectionAttributes.getNamedItem("type").getNodeValue().trim() + " | "
                                + ConnectionAttributes.getNamedItem("number").getNodeValue().trim() + " | "
                                + ConnectionAttributes.getNamedItem("channel").getNodeValue().trim() + " | "
                                + Parent3.getFirstChild().getNodeValue() + " | "
                                + SubEl3.getFirstChild().getNodeValue());
                    }
                    if ((update == 1) && ((diffNode == null) || ((diffNode != null) && (localDiff.Times[epochIndex] >= Constant.INSERT)))) {
                        double azimuth = (new Double(Parent3.getFirstChild().getNodeValue())).doubleValue();
                        double dip = (new Double(SubEl3.getFirstChild().getNodeValue())).doubleValue();
                        // number and channel identify the downstream unit and its input channel.
                        // Both must be integers, or parsing throws.
                        int next_hard_nb = (new Integer(ConnectionAttributes.getNamedItem("number").getNodeValue().trim())).intValue();
                        int next_hard_pchannel = (new Integer(ConnectionAttributes.getNamedItem("channel").getNodeValue().trim())).intValue();
                        String next_hard_type = "";
                        // The type "digitizer" is stored as D. Every other value, including an
                        // empty one, is stored as F.
                        if (ConnectionAttributes.getNamedItem("type").getNodeValue().trim().equals("digitizer")) {
                            next_hard_type = new String("D");
                        } else {
                            next_hard_type = new String("F");
                        }
                        try {
                            //Input into Station_Sensor_Component table
                            {
                                DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                                if (__sJT_connCtx == null) {
                                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                                }
                                ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                                // One row per sensor component, keyed by station, sensor number
                                // and component number. It also records the hardware the component
                                // feeds and its orientation.
                                OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "141CheckIn","INSERT INTO Station_Sensor_Component (sta, net, sensor_nb, component_nb, next_hard_type, next_hard_nb, next_hard_pchannel, azimuth, dip, ondate, offdate, lddate)\n\t\t\t\t\t\t\t\tVALUES ( :1  ,  :2  ,  :3  ,  :4  ,  :5  ,  :6  ,  :7  ,  :8  ,  :9  ,  :10  ,  :11  , SYSDATE)");
                                __sJT_st.setString(1, sta);
                                __sJT_st.setString(2, net);
                                __sJT_st.setInt(3, sensor_number);
                                __sJT_st.setInt(4, component_nb);
                                __sJT_st.setString(5, next_hard_type);
                                __sJT_st.setInt(6, next_hard_nb);
                                __sJT_st.setInt(7, next_hard_pchannel);
                                __sJT_st.setDouble(8, azimuth);
                                __sJT_st.setDouble(9, dip);
                                __sJT_st.setString(10, tbeg);
                                __sJT_st.setString(11, tend);
                                __sJT_execCtx.oracleExecuteBatchableUpdate();
                            }
                        } catch (SQLException y) {
                            System.err.println("Exception: " + y);
                            System.err.println("Problem while inserting into Station_Sensor_Component table.");
                            System.exit(1);
                        }
                    }


                    //Get next component
                    Parent1 = Parent1.getNextSibling();
                }//while (Parent1 != null)
                //Get to next Sensor
                SubEl1 = SubEl1.getNextSibling();
            }//while (Subel1 != null )

            /* Loop through the Station's Preamplifiers */
            //Preamplifiers element follows the sensors element
            SubEl2 = SubEl2.getNextSibling();
            //Loop over filter-amplifiers
            SubEl1 = SubEl2.getFirstChild();
            // Loops over the preamplifier children, one at a time, of the element that follows the
            // sensors element.
            while (SubEl1 != null) {
                // Attributes
                NamedNodeMap FilampAttributes = SubEl1.getAttributes();
                // Both attributes are required. A missing one makes getNamedItem return null, and
                // the chained getNodeValue call then throws.
                int filamp_number = (new Integer(FilampAttributes.getNamedItem("number").getNodeValue().trim())).intValue();
                String filamp_sn = new String(FilampAttributes.getNamedItem("serial_number").getNodeValue().trim());
                if (verbose == 1) {
                    System.out.println("   Preamplifier: " + filamp_number + " | " + filamp_sn);
                }
                if ((update == 1) && ((diffNode == null) || ((diffNode != null) && (localDiff.Times[epochIndex] >= Constant.INSERT)))) {
                    int filamp_id = -1;
                    // The preamplifier's first child holds its channels, so its child count is the
                    // number of channels. Example: two channel children give nb_pchannel 2.
                    int nbPChannel = SubEl1.getFirstChild().getChildNodes().getLength();
                    try {
                        //Get filamp id
                        {
                            DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                            if (__sJT_connCtx == null) {
                                RuntimeRefErrors.raise_NULL_CONN_CTX();
                            }
                            ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                            OracleResultSet __sJT_result = null;
                            try {
                                // Same window rule as the sensor lookup: the preamplifier's
                                // validity window must contain the epoch's begin, with ondate
                                // inclusive and offdate exclusive.
                                OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleStatement(__sJT_connCtx, "142CheckIn","SELECT filamp_id  \n\t\t\t\t\t\t\tFROM Filamp\n\t\t\t\t\t\t\tWHERE serial_nb =  :1  \n\t\t\t\t\t\t\tAND    :2   >= ondate\n\t\t\t\t\t\t\tAND    :3   < offdate");
                                if (__sJT_execCtx.isNew()) {
                                    __sJT_st.setFetchSize(2);
                                }
                                __sJT_st.setString(1, filamp_sn);
                                __sJT_st.setString(2, tbeg);
                                __sJT_st.setString(3, tbeg);
                                __sJT_result = __sJT_execCtx.oracleExecuteQuery();
                                if (__sJT_result.getMetaData().getColumnCount() != 1) {
                                    RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __sJT_result.getMetaData().getColumnCount());
                                }
                                if (!__sJT_result.next()) {
                                    RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                                }
                                filamp_id = __sJT_result.getInt(1);
                                if (__sJT_result.wasNull()) {
                                    throw new SQLNullException();
                                }
                                if (__sJT_result.next()) {
                                    RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                                }
                            } finally {
                                if (__sJT_result != null) {
                                    __sJT_result.close();
                                }
                                __sJT_execCtx.oracleClose();
                            }
                        }
                    } catch (SQLException y) {
                        System.err.println("Exception: " + y);
                        System.err.println("Problem while retrieving id for filter-amplifier " + filamp_sn + " & " + tbeg);
                    }
                    // As for sensors, a failed or empty lookup leaves filamp_id at -1 and ends the
                    // run here.
                    if (filamp_id == -1) {
                        System.out.println("Preamplifier " + filamp_sn + " not found.");
                        System.exit(1);
                    }
                    try {
                        //Input into Station_Filamp
                        {
                            DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                            if (__sJT_connCtx == null) {
                                RuntimeRefErrors.raise_NULL_CONN_CTX();
                            }
                            ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                            // One row per preamplifier, carrying the resolved id and its channel
                            // count.
                            OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "143CheckIn","INSERT INTO Station_Filamp (sta, net, filamp_nb, filamp_id, nb_pchannel, ondate, offdate, lddate)\n\t\t\t\t\t\t\tVALUES ( :1  ,  :2  ,  :3  ,  :4  ,  :5  ,  :6  ,  :7  , SYSDATE)");
                            __sJT_st.setString(1, sta);
                            __sJT_st.setString(2, net);
                            __sJT_st.setInt(3, filamp_number);
                            __sJT_st.setInt(4, filamp_id);
                            __sJT_st.setInt(5, nbPChannel);
                            __sJT_st.setString(6, tbeg);
                            __sJT_st.setString(7, tend);
                            __sJT_execCtx.oracleExecuteBatchableUpdate();
                        }
                    } catch (SQLException y) {
                        System.err.println("Exception: " + y);
                        System.err.println("Problem while inserting into Station_Filamp table.");
                        System.exit(1);
                    }
                }
                // Channel
                NamedNodeMap PChannelAttributes;
                // Starts at the first channel inside the preamplifier's channel container.
                SubEl3 = SubEl1.getFirstChild().getFirstChild();
                // Holds the channel number parsed from each channel's attribute. It is reassigned
                // for every channel before it is used.
                int CurrentPChannel = -1;
                //Loop over channels
                while (SubEl3 != null) {
                    //Get Channel attributes
                    PChannelAttributes = SubEl3.getAttributes();
                    CurrentPChannel = (new Integer(PChannelAttributes.getNamedItem("number").getNodeValue().trim())).intValue();
                    if (verbose == 1) {
                        System.out.println("    Channel: " + CurrentPChannel);
                    }
                    // Connection
                    NamedNodeMap ConnectionAttributesF = SubEl3.getFirstChild().getAttributes();
                    // Each channel's first child is its connection element, and only that
                    // element's attributes are read.
                    if (verbose == 1) {
                        System.out.println("     Connection: "
                                + ConnectionAttributesF.getNamedItem("type").getNodeValue().trim() + " | "
                                + ConnectionAttributesF.getNamedItem("number").getNodeValue().trim() + " | "
                                + ConnectionAttributesF.getNamedItem("channel").getNodeValue().trim());
                    }

                    if ((update == 1) && ((diffNode == null) || ((diffNode != null) && (localDiff.Times[epochIndex] >= Constant.INSERT)))) {
                        // number and channel give the downstream digitizer and its input.
                        // Non-integer values throw.
                        int next_hard_nb = (new Integer(ConnectionAttributesF.getNamedItem("number").getNodeValue().trim())).intValue();
                        int next_hard_pchannel = (new Integer(ConnectionAttributesF.getNamedItem("channel").getNodeValue().trim())).intValue();
                        try {
                            //Input into Station_Filamp_PChannel
                            {
                                DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                                if (__sJT_connCtx == null) {
                                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                                }
                                ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                                // The next hardware type is fixed to D in the statement itself, so
                                // every preamplifier channel is recorded as feeding a digitizer,
                                // whatever the type attribute says.
                                OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "144CheckIn","INSERT INTO Station_Filamp_PChannel (sta, net, filamp_nb, pchannel_nb, next_hard_type, next_hard_nb, next_hard_pchannel, ondate, offdate, lddate)\n\t\t\t\t\t\t\t\tVALUES ( :1  ,  :2  ,  :3  ,  :4  , 'D',  :5  ,  :6  ,  :7  ,  :8  , SYSDATE)");
                                __sJT_st.setString(1, sta);
                                __sJT_st.setString(2, net);
                                __sJT_st.setInt(3, filamp_number);
                                __sJT_st.setInt(4, CurrentPChannel);
                                __sJT_st.setInt(5, next_hard_nb);
                                __sJT_st.setInt(6, next_hard_pchannel);
                                __sJT_st.setString(7, tbeg);
                                __sJT_st.setString(8, tend);
                                __sJT_execCtx.oracleExecuteBatchableUpdate();
                            }
                        } catch (SQLException y) {
                            System.err.println("Exception: " + y);
                            System.err.println("Problem while inserting into Station_Filamp_PChannel table.");
                            System.exit(1);
                        }
                    }


                    // Moves to the next channel. The loop ends when the channel container has no
                    // more children.
                    SubEl3 = SubEl3.getNextSibling();
                }//while (SubEl3 != null)
                //Build next filamp element
                SubEl1 = SubEl1.getNextSibling();
            }//while (SubEl1 != null)


            /*Loop through the Station's digitizers */
            SubEl2 = SubEl2.getNextSibling();
            // SubEl2 was moved on from the preamplifiers element to the digitizers element, and
            // the loop walks that element's children.
            SubEl1 = SubEl2.getFirstChild();
            //Loop over digitizers
            while (SubEl1 != null) {
                // Attributes
                NamedNodeMap DigitizerAttributes = SubEl1.getAttributes();
                int dig_number = (new Integer(DigitizerAttributes.getNamedItem("number").getNodeValue().trim())).intValue();
                // dig_sn holds the board_nb attribute as an integer. It is matched against
                // board_nb in the board lookup below, not used as a serial number.
                int dig_sn = (new Integer(DigitizerAttributes.getNamedItem("board_nb").getNodeValue().trim())).intValue();
                if (verbose == 1) {
                    System.out.println("   Digitizer: " + dig_number + " | " + String.valueOf(dig_sn));
                }
                if ((update == 1) && ((diffNode == null) || ((diffNode != null) && (localDiff.Times[epochIndex] >= Constant.INSERT)))) {
                    // The digitizer's first child holds its primary channels, so its child count
                    // becomes nb_pri_pchannel.
                    int nb_dig_pchannel = SubEl1.getFirstChild().getChildNodes().getLength();
                    //Serial number
                    String dig_serialnb = new String("");
                    // The datalogger id starts at -1 and is replaced by the lookup below. That
                    // lookup exits on error itself, so -1 is never written.
                    int datalogger_nb = -1, datalogger_id = -1;
                    //Get the datalogger connected to this digitizer's first primary channel
                    NamedNodeMap ConnectionAttributesD = SubEl1.getFirstChild().getFirstChild().getFirstChild().getAttributes();
                    // Reads the datalogger number from the connection element of the digitizer's
                    // first primary channel. That element is three levels down: channels, first
                    // channel, connection.
                    datalogger_nb = (new Integer(ConnectionAttributesD.getNamedItem("number").getNodeValue().trim())).intValue();
                    // The dataloggers element follows the digitizers element, and SubEl3 starts on
                    // its first datalogger.
                    SubEl3 = SubEl2.getNextSibling().getFirstChild();
                    // Steps to the datalogger at that position. Example: number 3 takes two steps,
                    // to the third datalogger. This relies on dataloggers being listed in order of
                    // their numbers, starting at 1.
                    for (int di = 1; di < datalogger_nb; di++) SubEl3 = SubEl3.getNextSibling();
                    NamedNodeMap Dloggerattrib = SubEl3.getAttributes();
                    // The chosen datalogger's serial number is the key for the id lookup that
                    // follows.
                    String datalogger_sn = new String(Dloggerattrib.getNamedItem("serial_number").getNodeValue().trim());
                    try {
                        {
                            DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                            if (__sJT_connCtx == null) {
                                RuntimeRefErrors.raise_NULL_CONN_CTX();
                            }
                            ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                            OracleResultSet __sJT_result = null;
                            try {
                                // Same window rule as the other hardware lookups, applied to the
                                // datalogger.
                                OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleStatement(__sJT_connCtx, "145CheckIn","SELECT data_id   FROM DATALOGGER WHERE serial_nb =  :1   AND  :2   >= ondate AND  :3   < offdate");
                                if (__sJT_execCtx.isNew()) {
                                    __sJT_st.setFetchSize(2);
                                }
                                __sJT_st.setString(1, datalogger_sn);
                                __sJT_st.setString(2, tbeg);
                                __sJT_st.setString(3, tbeg);
                                __sJT_result = __sJT_execCtx.oracleExecuteQuery();
                                if (__sJT_result.getMetaData().getColumnCount() != 1) {
                                    RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __sJT_result.getMetaData().getColumnCount());
                                }
                                if (!__sJT_result.next()) {
                                    RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                                }
                                datalogger_id = __sJT_result.getInt(1);
                                if (__sJT_result.wasNull()) {
                                    throw new SQLNullException();
                                }
                                if (__sJT_result.next()) {
                                    RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                                }
                            } finally {
                                if (__sJT_result != null) {
                                    __sJT_result.close();
                                }
                                __sJT_execCtx.oracleClose();
                            }
                        }
                    } catch (SQLException y) {
                        System.err.println("Exception: " + y);
                        System.err.println("Problem while retrieving id for Datalogger serial_nb " + datalogger_sn + " & " + tbeg);
                        // Unlike the sensor and preamplifier lookups, failure here exits at once,
                        // since the board lookup below cannot run without a datalogger id.
                        System.exit(1);
                    }
                    try {
                        {
                            DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                            if (__sJT_connCtx == null) {
                                RuntimeRefErrors.raise_NULL_CONN_CTX();
                            }
                            ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                            OracleResultSet __sJT_result = null;
                            try {
                                // Finds the digitizer's serial number as the board on that
                                // datalogger with the given board number.
                                OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleStatement(__sJT_connCtx, "146CheckIn","SELECT serial_nb   FROM DATALOGGER_BOARD WHERE data_id =  :1   AND board_nb =  :2 ");
                                if (__sJT_execCtx.isNew()) {
                                    __sJT_st.setFetchSize(2);
                                }
                                __sJT_st.setInt(1, datalogger_id);
                                __sJT_st.setInt(2, dig_sn);
                                __sJT_result = __sJT_execCtx.oracleExecuteQuery();
                                if (__sJT_result.getMetaData().getColumnCount() != 1) {
                                    RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __sJT_result.getMetaData().getColumnCount());
                                }
                                if (!__sJT_result.next()) {
                                    RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                                }
                                // getString returns null for a NULL column, so no wasNull check is
                                // needed here. The value is bound as it stands in the insert
                                // below.
                                dig_serialnb = __sJT_result.getString(1);
                                if (__sJT_result.next()) {
                                    RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                                }
                            } finally {
                                if (__sJT_result != null) {
                                    __sJT_result.close();
                                }
                                __sJT_execCtx.oracleClose();
                            }
                        }
                    } catch (SQLException y) {
                        System.err.println("Exception: " + y);
                        System.err.println("Problem while retrieving serial_nb for Datalogger id " + datalogger_id + " & board_nb " + dig_sn);
                        System.exit(1);
                    }
                    try {
                        //Input into Station_Digitizer
                        {
                            DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                            if (__sJT_connCtx == null) {
                                RuntimeRefErrors.raise_NULL_CONN_CTX();
                            }
                            ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                            // nb_aux_pchannel is always written as 0. Only primary channels are
                            // counted, from the child count taken above.
                            OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "147CheckIn","INSERT INTO Station_Digitizer (sta, net, digi_nb, serial_nb, nb_pri_pchannel, nb_aux_pchannel, ondate, offdate, lddate)\n\t\t\t\t\t\t\tVALUES ( :1  ,  :2  ,  :3  ,  :4  ,  :5  , 0,  :6  ,  :7  , SYSDATE)");
                            __sJT_st.setString(1, sta);
                            __sJT_st.setString(2, net);
                            __sJT_st.setInt(3, dig_number);
                            __sJT_st.setString(4, dig_serialnb);
                            __sJT_st.setInt(5, nb_dig_pchannel);
                            __sJT_st.setString(6, tbeg);
                            __sJT_st.setString(7, tend);
                            __sJT_execCtx.oracleExecuteBatchableUpdate();
                        }
                    } catch (SQLException y) {
                        System.err.println("Exception: " + y);
                        System.err.println("Problem while inserting into Station_Digitizer table.");
                        System.exit(1);
                    }
                }


                /*Loop through the digitizers primary channels */
                SubEl3 = SubEl1.getFirstChild().getFirstChild();
                //Loop over channels
                while (SubEl3 != null) {
                    //Get Channel info
                    NamedNodeMap PChannelAttributes = SubEl3.getAttributes();
                    // Each primary channel needs number, polarity and type attributes. The number
                    // must parse as an integer.
                    int pchan_nb = (new Integer(PChannelAttributes.getNamedItem("number").getNodeValue().trim())).intValue();
                    String pchan_polarity = new String(PChannelAttributes.getNamedItem("polarity").getNodeValue().trim());
                    String pchan_type = new String(PChannelAttributes.getNamedItem("type").getNodeValue().trim());
                    if (verbose == 1) {
                        System.out.println("    Channel: " + pchan_nb + " | " + pchan_polarity + " | " + pchan_type);
                    }
                    // The channel's first child is its connection element. Its number,
                    // fixed_channel and module_number attributes give the datalogger, its input
                    // channel, and the module channel.
                    NamedNodeMap ConnectionAttributesP = SubEl3.getFirstChild().getAttributes();
                    if (verbose == 1) {
                        System.out.println("     Connection: "
                                + ConnectionAttributesP.getNamedItem("type").getNodeValue().trim() + " | "
                                + ConnectionAttributesP.getNamedItem("number").getNodeValue().trim() + " | "
                                + ConnectionAttributesP.getNamedItem("fixed_channel").getNodeValue().trim() + " | "
                                + ConnectionAttributesP.getNamedItem("module_number").getNodeValue().trim());
                    }
                    if ((update == 1) && ((diffNode == null) || ((diffNode != null) && (localDiff.Times[epochIndex] >= Constant.INSERT)))) {
                        try {
                            // These parses sit inside the try, but a NumberFormatException is not
                            // an SQLException, so the catch below does not handle it.
                            int data_nb = (new Integer(ConnectionAttributesP.getNamedItem("number").getNodeValue().trim())).intValue();
                            int data_pchannel = (new Integer(ConnectionAttributesP.getNamedItem("fixed_channel").getNodeValue().trim())).intValue();
                            int digi_channel = (new Integer(ConnectionAttributesP.getNamedItem("module_number").getNodeValue().trim())).intValue();
                            //Input into Station_Digitizer_PChannel table
                            {
                                DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                                if (__sJT_connCtx == null) {
                                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                                }
                                ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                                // One row per digitizer primary channel. It records which
                                // datalogger input the channel feeds, along with its type and
                                // polarity.
                                OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "148CheckIn","INSERT INTO Station_Digitizer_PChannel (sta, net, digi_nb, pchannel_nb, data_nb, data_pchannel, digi_type, digi_polarity, digi_channel, ondate, offdate, lddate)\n\t\t\t\t\t\t\t\tVALUES ( :1  ,  :2  ,  :3  ,  :4  ,  :5  ,  :6  ,  :7  ,  :8  ,  :9  ,  :10  ,  :11  , SYSDATE)");
                                __sJT_st.setString(1, sta);
                                __sJT_st.setString(2, net);
                                __sJT_st.setInt(3, dig_number);
                                __sJT_st.setInt(4, pchan_nb);
                                __sJT_st.setInt(5, data_nb);
                                __sJT_st.setInt(6, data_pchannel);
                                __sJT_st.setString(7, pchan_type);
                                __sJT_st.setString(8, pchan_polarity);
                                __sJT_st.setInt(9, digi_channel);
                                __sJT_st.setString(10, tbeg);
                                __sJT_st.setString(11, tend);
                                __sJT_execCtx.oracleExecuteBatchableUpdate();
                            }
                        } catch (SQLException y) {
                            System.err.println("Exception: " + y);
                            System.err.println("Problem while inserting into Station_Digitizer_PChannel table.");
                            System.exit(1);
                        }
                    }

                    // Moves to the next primary channel of the same digitizer.
                    SubEl3 = SubEl3.getNextSibling();
                }//while (SubEl3 != null)

                //Build next digitizer element
                SubEl1 = SubEl1.getNextSibling();
            }//while (SubEl1 != null)

            /*Loop through the dataloggers ...         */
            //Loop over dataloggers
            SubEl1 = SubEl2.getNextSibling().getFirstChild();
            // Loops over the children of the element that follows the digitizers element, one
            // datalogger at a time.
            while (SubEl1 != null) {
                // Attributes
                NamedNodeMap DataloggerAttributes = SubEl1.getAttributes();
                int logger_number = (new Integer(DataloggerAttributes.getNamedItem("number").getNodeValue().trim())).intValue();
                String logger_sn = new String(DataloggerAttributes.getNamedItem("serial_number").getNodeValue().trim());
                if (verbose == 1) {
                    System.out.println("   Datalogger: " + logger_number + " | " + logger_sn);
                }
                if ((update == 1) && ((diffNode == null) || ((diffNode != null) && (localDiff.Times[epochIndex] >= Constant.INSERT)))) {
                    int data_id = -1;
                    // The datalogger's first child holds its physical channels, and their count
                    // becomes nb_pchannel.
                    int nb_dat_pchannel = SubEl1.getFirstChild().getChildNodes().getLength();
                    try {
                        //Get dataloger_id
                        {
                            DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                            if (__sJT_connCtx == null) {
                                RuntimeRefErrors.raise_NULL_CONN_CTX();
                            }
                            ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                            OracleResultSet __sJT_result = null;
                            try {
                                // Same window rule as the lookup in the digitizer section, run
                                // again for each datalogger listed under the station.
                                OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleStatement(__sJT_connCtx, "149CheckIn","SELECT data_id  \n\t\t\t\t\t\t\tFROM Datalogger\n\t\t\t\t\t\t\tWHERE serial_nb =  :1  \n\t\t\t\t\t\t\tAND    :2   >= ondate\n\t\t\t\t\t\t\tAND    :3   < offdate");
                                if (__sJT_execCtx.isNew()) {
                                    __sJT_st.setFetchSize(2);
                                }
                                __sJT_st.setString(1, logger_sn);
                                __sJT_st.setString(2, tbeg);
                                __sJT_st.setString(3, tbeg);
                                __sJT_result = __sJT_execCtx.oracleExecuteQuery();
                                if (__sJT_result.getMetaData().getColumnCount() != 1) {
                                    RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __sJT_result.getMetaData().getColumnCount());
                                }
                                if (!__sJT_result.next()) {
                                    RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                                }
                                data_id = __sJT_result.getInt(1);
                                if (__sJT_result.wasNull()) {
                                    throw new SQLNullException();
                                }
                                if (__sJT_result.next()) {
                                    RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                                }
                            } finally {
                                if (__sJT_result != null) {
                                    __sJT_result.close();
                                }
                                __sJT_execCtx.oracleClose();
                            }
                        }
                    } catch (SQLException y) {
                        System.err.println("Exception: " + y);
                        // Reports the error without exiting. The -1 test below then ends the run.
                        System.err.println("Problem while retrieving id for Datalogger serial_nb " + logger_sn + " & " + tbeg);
                    }
                    if (data_id == -1) {
                        System.out.println("Datalogger " + logger_sn + " not found.");
                        System.exit(1);
                    }
                    try {
                        //Input into Station_Datalogger table
                        {
                            DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                            if (__sJT_connCtx == null) {
                                RuntimeRefErrors.raise_NULL_CONN_CTX();
                            }
                            ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                            // One row per datalogger of the station, carrying its position number,
                            // resolved id and channel count.
                            OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "150CheckIn","INSERT INTO Station_Datalogger (sta, net, data_nb, data_id, nb_pchannel, ondate, offdate, lddate)\n\t\t\t\t\t\t\tVALUES ( :1  ,  :2  ,  :3  ,  :4  ,  :5  ,  :6  ,  :7  , SYSDATE)");
                            __sJT_st.setString(1, sta);
                            __sJT_st.setString(2, net);
                            __sJT_st.setInt(3, logger_number);
                            __sJT_st.setInt(4, data_id);
                            __sJT_st.setInt(5, nb_dat_pchannel);
                            __sJT_st.setString(6, tbeg);
                            __sJT_st.setString(7, tend);
                            __sJT_execCtx.oracleExecuteBatchableUpdate();
                        }
                    } catch (SQLException y) {
                        System.err.println("Exception: " + y);
                        System.err.println("Problem while inserting into Station_Datalogger table.");
                        System.exit(1);
                    }
                }

                /*Loop through the dataloggers physical channels  ... */
                SubEl3 = SubEl1.getFirstChild().getFirstChild();
                //Loop over channels
                while (SubEl3 != null) {
                    // Reset for each physical channel, so logical channel numbers restart at 1
                    // under every physical channel.
                    int nbLChannel = 0;
                    //Get Channel info
                    NamedNodeMap PChannelAttributes = SubEl3.getAttributes();
                    // Each physical channel needs number, seed_io, board_type and channel_type
                    // attributes. Only the number is parsed.
                    int pchansel_nb = (new Integer(PChannelAttributes.getNamedItem("number").getNodeValue().trim())).intValue();
                    String pchansel_seedio = new String(PChannelAttributes.getNamedItem("seed_io").getNodeValue().trim());
                    String pchansel_boardtype = new String(PChannelAttributes.getNamedItem("board_type").getNodeValue().trim());
                    String pchansel_channeltype = new String(PChannelAttributes.getNamedItem("channel_type").getNodeValue().trim());
                    if (verbose == 1) {
                        System.out.println("    Fixed Channel: " + pchansel_nb + " | " + pchansel_seedio + " | " + pchansel_boardtype + " | " + pchansel_channeltype);
                    }
                    if ((update == 1) && ((diffNode == null) || ((diffNode != null) && (localDiff.Times[epochIndex] >= Constant.INSERT)))) {
                        try {
                            // The physical channel's first child holds its logical channels. Its
                            // child count gives nb_lchannel.
                            int nb_dat_lchannel = SubEl3.getFirstChild().getChildNodes().getLength();
                            //Input into Station_Datalogger_PChannel table
                            {
                                DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                                if (__sJT_connCtx == null) {
                                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                                }
                                ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                                // One row per datalogger physical channel, keyed by datalogger
                                // number and channel number.
                                OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "151CheckIn","INSERT INTO Station_Datalogger_PChannel (sta, net, data_nb, pchannel_nb, board_type, channel_type, seed_io, nb_lchannel, ondate, offdate, lddate)\n\t\t\t\t\t\t\t\tVALUES ( :1  ,  :2  ,  :3  ,  :4  ,  :5  ,  :6  ,  :7  ,  :8  ,  :9  ,  :10  , SYSDATE)");
                                __sJT_st.setString(1, sta);
                                __sJT_st.setString(2, net);
                                __sJT_st.setInt(3, logger_number);
                                __sJT_st.setInt(4, pchansel_nb);
                                __sJT_st.setString(5, pchansel_boardtype);
                                __sJT_st.setString(6, pchansel_channeltype);
                                __sJT_st.setString(7, pchansel_seedio);
                                __sJT_st.setInt(8, nb_dat_lchannel);
                                __sJT_st.setString(9, tbeg);
                                __sJT_st.setString(10, tend);
                                __sJT_execCtx.oracleExecuteBatchableUpdate();
                            }
                        } catch (SQLException y) {
                            System.err.println("Exception: " + y);
                            System.err.println("Problem while inserting into Station_Datalogger_PChannel table.");
                            System.exit(1);
                        }
                    }


                    /*Loop through the dataloggers logical channels  ... */
                    SubEl4 = SubEl3.getFirstChild().getFirstChild();
                    //Loop over channels
                    while (SubEl4 != null) {
                        //Logical channels are numbered from 1
                        nbLChannel++;
                        // Attributes
                        NamedNodeMap ChannelAttributes = SubEl4.getAttributes();
                        // seed_channel, seed_location and units must all be present on each
                        // logical channel. They are trimmed before use.
                        String seedchan = new String(ChannelAttributes.getNamedItem("seed_channel").getNodeValue().trim());
                        String seedloc = new String(ChannelAttributes.getNamedItem("seed_location").getNodeValue().trim());
                        // An empty location is stored as two spaces. Example: seed_location="" is
                        // written as "  ", which keeps the stored location two characters wide.
                        if (seedloc.equals("")) seedloc = "  ";
                        String units = new String(ChannelAttributes.getNamedItem("units").getNodeValue().trim());

                        if (verbose == 1) {
                            System.out.println("     Logical Channel: " + seedchan + " | " + seedloc + " | " + units);
                        }

                        //Channel parameters, in document order
                        Node SamprateEl = SubEl4.getFirstChild();
                        // Logical channel layout, by position: sample rate, reference frequency,
                        // clock drift, flags, an optional filter chain, data format, compression
                        // and block size, then an optional remark.
                        Node RfreqEl = SamprateEl.getNextSibling();
                        Node DriftEl = RfreqEl.getNextSibling();
                        Node FlagsEl = DriftEl.getNextSibling();
                        Node FormatEl = FlagsEl.getNextSibling();
                        //Optional filter chain before the data format
                        String filterChain = new String("");
                        // A filter chain is recognised only by its element name at the fifth
                        // position. When one is found, FormatEl moves one step on, so the
                        // following positions stay correct.
                        if (FormatEl.getNodeName().trim().equals("filter_chain")) {
                            filterChain = FormatEl.getFirstChild().getNodeValue().trim();
                            FormatEl = FormatEl.getNextSibling();
                        }
                        // Compression and block size always follow the data format element
                        // directly.
                        Node CompressionEl = FormatEl.getNextSibling();
                        Node BlockSzEl = CompressionEl.getNextSibling();
                        //Optional remark as last element
                        String remark = new String("");
                        Node RemarkEl = BlockSzEl.getNextSibling();
                        // Any element after block size is read as the remark, and its first child
                        // must be a text node.
                        if (RemarkEl != null) {
                            remark = RemarkEl.getFirstChild().getNodeValue().trim();
                        }

                        if (verbose == 1) {
                            System.out.println("      " + SamprateEl.getFirstChild().getNodeValue().trim() + " | "
                                    + RfreqEl.getFirstChild().getNodeValue().trim() + " | "
                                    + DriftEl.getFirstChild().getNodeValue().trim() + " | "
                                    + FlagsEl.getFirstChild().getNodeValue().trim() + " | " + filterChain + " | "
                                    + FormatEl.getFirstChild().getNodeValue().trim() + " | "
                                    + CompressionEl.getFirstChild().getNodeValue().trim() + " | "
                                    + BlockSzEl.getFirstChild().getNodeValue().trim() + " | " + remark);
                        }

                        // Like the other sections, nothing below runs unless the epoch is to be
                        // inserted.
                        if ((update == 1) && ((diffNode == null) || ((diffNode != null) && (localDiff.Times[epochIndex] >= Constant.INSERT)))) {

                            String compression = new String(CompressionEl.getFirstChild().getNodeValue().trim());
                            // filtFormatID starts at 0 so that a lookup that throws leaves 0
                            // behind, which the check after the lookup treats as not found. null
                            // means the channel has no filter chain.
                            Integer filtFormatID = new Integer(0);
                            int unitID = 0;
                            int compressionID = 0;
                            int tdunitID = 0;
                            // Numeric texts are trimmed and parsed here. A malformed sample rate,
                            // frequency, drift or block size throws NumberFormatException, which
                            // is not caught.
                            double rfreq = (new Double(RfreqEl.getFirstChild().getNodeValue().trim())).doubleValue();
                            double sampr = (new Double(SamprateEl.getFirstChild().getNodeValue().trim())).doubleValue();
                            double clockdrift = (new Double(DriftEl.getFirstChild().getNodeValue().trim())).doubleValue();
                            String flags = new String(FlagsEl.getFirstChild().getNodeValue().trim());
                            String formatb = new String(FormatEl.getFirstChild().getNodeValue().trim());
                            // The block size must be an integer. A decimal text such as "512.0"
                            // throws.
                            int BlockSz = (new Integer(BlockSzEl.getFirstChild().getNodeValue().trim())).intValue();

                            //Get filter ID and give up if filter doesn't exist
                            if (filterChain.equals("")) {
                                // No filter chain gives a null seqfil_id in the logical-channel
                                // row.
                                filtFormatID = null;
                            } else {
                                try {
                                    //Get filtFormatID
                                    {
                                        DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                                        if (__sJT_connCtx == null) {
                                            RuntimeRefErrors.raise_NULL_CONN_CTX();
                                        }
                                        ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                                        OracleResultSet __sJT_result = null;
                                        try {
                                            // The filter sequence is matched by its exact name,
                                            // and the trimmed filter_chain text must equal that
                                            // name.
                                            OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleStatement(__sJT_connCtx, "152CheckIn","SELECT seqfil_id   FROM Filter_Sequence WHERE name =  :1 ");
                                            if (__sJT_execCtx.isNew()) {
                                                __sJT_st.setFetchSize(2);
                                            }
                                            __sJT_st.setString(1, filterChain);
                                            __sJT_result = __sJT_execCtx.oracleExecuteQuery();
                                            if (__sJT_result.getMetaData().getColumnCount() != 1) {
                                                RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __sJT_result.getMetaData().getColumnCount());
                                            }
                                            if (!__sJT_result.next()) {
                                                RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                                            }
                                            // A NULL seqfil_id in the database is turned into a
                                            // null filtFormatID instead of being raised as an
                                            // error.
                                            filtFormatID = new Integer(__sJT_result.getInt(1));
                                            if (__sJT_result.wasNull()) {
                                                filtFormatID = null;
                                            }
                                            if (__sJT_result.next()) {
                                                RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                                            }
                                        } finally {
                                            if (__sJT_result != null) {
                                                __sJT_result.close();
                                            }
                                            __sJT_execCtx.oracleClose();
                                        }
                                    }
                                } catch (SQLException y) {
                                    System.err.println("Exception: " + y);
                                    // Reports the error without exiting. The check below decides
                                    // whether to stop.
                                    System.err.println("Problem while retrieving id for sequence of filters " + filterChain);
                                }

                                // filtFormatID is still 0 only when the lookup threw before
                                // assigning it. In that case the run ends here.
                                if (filtFormatID.intValue() == 0) {
                                    System.out.println("Couldn't find filter chain " + filterChain);
                                    System.exit(1);
                                }
                            }

                            //Get compression format
                            try {
                                {
                                    DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                                    if (__sJT_connCtx == null) {
                                        RuntimeRefErrors.raise_NULL_CONN_CTX();
                                    }
                                    ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                                    OracleResultSet __sJT_result = null;
                                    try {
                                        // The compression name from the channel must match a
                                        // D_Format row by name. Its id goes into comp_type.
                                        OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleStatement(__sJT_connCtx, "153CheckIn","SELECT id   FROM D_Format WHERE name =  :1 ");
                                        if (__sJT_execCtx.isNew()) {
                                            __sJT_st.setFetchSize(2);
                                        }
                                        __sJT_st.setString(1, compression);
                                        __sJT_result = __sJT_execCtx.oracleExecuteQuery();
                                        if (__sJT_result.getMetaData().getColumnCount() != 1) {
                                            RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __sJT_result.getMetaData().getColumnCount());
                                        }
                                        if (!__sJT_result.next()) {
                                            RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                                        }
                                        compressionID = __sJT_result.getInt(1);
                                        if (__sJT_result.wasNull()) {
                                            throw new SQLNullException();
                                        }
                                        if (__sJT_result.next()) {
                                            RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                                        }
                                    } finally {
                                        if (__sJT_result != null) {
                                            __sJT_result.close();
                                        }
                                        __sJT_execCtx.oracleClose();
                                    }
                                }
                            } catch (SQLException y) {
                                System.err.println("Exception: " + y);
                                System.err.println("Problem while retrieving id for compression type " + compression);
                            }
                            // 0 is left when the lookup threw, so an unknown compression ends the
                            // run.
                            if (compressionID == 0) {
                                System.out.println("Couldn't find compression " + compression);
                                System.exit(1);
                            }

                            //Get datalogger channel unit
                            try {
                                {
                                    DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                                    if (__sJT_connCtx == null) {
                                        RuntimeRefErrors.raise_NULL_CONN_CTX();
                                    }
                                    ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                                    OracleResultSet __sJT_result = null;
                                    try {
                                        // Looks up the channel's unit by name. An unknown unit is
                                        // not an error: the catch stays silent and unitID stays 0.
                                        OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleStatement(__sJT_connCtx, "154CheckIn","SELECT id   FROM D_UNIT WHERE name =  :1 ");
                                        if (__sJT_execCtx.isNew()) {
                                            __sJT_st.setFetchSize(2);
                                        }
                                        __sJT_st.setString(1, units);
                                        __sJT_result = __sJT_execCtx.oracleExecuteQuery();
                                        if (__sJT_result.getMetaData().getColumnCount() != 1) {
                                            RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __sJT_result.getMetaData().getColumnCount());
                                        }
                                        if (!__sJT_result.next()) {
                                            RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                                        }
                                        unitID = __sJT_result.getInt(1);
                                        if (__sJT_result.wasNull()) {
                                            throw new SQLNullException();
                                        }
                                        if (__sJT_result.next()) {
                                            RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                                        }
                                    } finally {
                                        if (__sJT_result != null) {
                                            __sJT_result.close();
                                        }
                                        __sJT_execCtx.oracleClose();
                                    }
                                }
                            } catch (SQLException y) {
                                // Unknown unit: created below
                            }
                            // A unit that is still unknown is created: its id comes from the
                            // uniseq sequence and its name is the channel's units text. The next
                            // channel with the same units then finds this row.
                            if (unitID == 0) {
                                try {
                                    //Get ID from sequence
                                    {
                                        DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                                        if (__sJT_connCtx == null) {
                                            RuntimeRefErrors.raise_NULL_CONN_CTX();
                                        }
                                        ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                                        OracleResultSet __sJT_result = null;
                                        try {
                                            // Draws one new value from the sequence. Each call
                                            // consumes a value, whether or not the insert that
                                            // follows succeeds.
                                            OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleStatement(__sJT_connCtx, "155CheckIn","SELECT uniseq.NEXTVAL   FROM DUAL");
                                            if (__sJT_execCtx.isNew()) {
                                                __sJT_st.setFetchSize(2);
                                            }
                                            __sJT_result = __sJT_execCtx.oracleExecuteQuery();
                                            if (__sJT_result.getMetaData().getColumnCount() != 1) {
                                                RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __sJT_result.getMetaData().getColumnCount());
                                            }
                                            if (!__sJT_result.next()) {
                                                RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                                            }
                                            unitID = __sJT_result.getInt(1);
                                            if (__sJT_result.wasNull()) {
                                                throw new SQLNullException();
                                            }
                                            if (__sJT_result.next()) {
                                                RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                                            }
                                        } finally {
                                            if (__sJT_result != null) {
                                                __sJT_result.close();
                                            }
                                            __sJT_execCtx.oracleClose();
                                        }
                                    }
                                    //Input into D_Unit table
                                    {
                                        DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                                        if (__sJT_connCtx == null) {
                                            RuntimeRefErrors.raise_NULL_CONN_CTX();
                                        }
                                        ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                                        // The new unit row gets no description, and any failure
                                        // here ends the run.
                                        OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "156CheckIn","INSERT INTO D_Unit (id, name, description)\n\t\t\t\t\t\t\t\t\t\tVALUES ( :1  ,  :2  , NULL)");
                                        __sJT_st.setInt(1, unitID);
                                        __sJT_st.setString(2, units);
                                        __sJT_execCtx.oracleExecuteBatchableUpdate();
                                    }
                                } catch (SQLException y) {
                                    System.err.println("Exception: " + y);
                                    System.err.println("Problem while inserting into D_Unit table.");
                                    System.exit(1);
                                }
                            }

                            //Get Calibration data channel unit
                            try {
                                {
                                    DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                                    if (__sJT_connCtx == null) {
                                        RuntimeRefErrors.raise_NULL_CONN_CTX();
                                    }
                                    ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                                    OracleResultSet __sJT_result = null;
                                    try {
                                        // Every logical channel uses the unit named A as its
                                        // calibration unit. It is looked up by that fixed name and
                                        // created in the same way if missing.
                                        OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleStatement(__sJT_connCtx, "157CheckIn","SELECT id   FROM D_Unit WHERE name = 'A'");
                                        if (__sJT_execCtx.isNew()) {
                                            __sJT_st.setFetchSize(2);
                                        }
                                        __sJT_result = __sJT_execCtx.oracleExecuteQuery();
                                        if (__sJT_result.getMetaData().getColumnCount() != 1) {
                                            RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __sJT_result.getMetaData().getColumnCount());
                                        }
                                        if (!__sJT_result.next()) {
                                            RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                                        }
                                        tdunitID = __sJT_result.getInt(1);
                                        if (__sJT_result.wasNull()) {
                                            throw new SQLNullException();
                                        }
                                        if (__sJT_result.next()) {
                                            RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                                        }
                                    } finally {
                                        if (__sJT_result != null) {
                                            __sJT_result.close();
                                        }
                                        __sJT_execCtx.oracleClose();
                                    }
                                }
                            } catch (SQLException y) {
                                // Unknown unit: created below
                            }
                            // Reached once, when the first inserted channel finds no unit named A.
                            // After that the row exists and later lookups find it.
                            if (tdunitID == 0) {
                                try {
                                    //Get ID from sequence
                                    {
                                        DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                                        if (__sJT_connCtx == null) {
                                            RuntimeRefErrors.raise_NULL_CONN_CTX();
                                        }
                                        ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                                        OracleResultSet __sJT_result = null;
                                        try {
                                            OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleStatement(__sJT_connCtx, "158CheckIn","SELECT uniseq.NEXTVAL   FROM DUAL");
                                            if (__sJT_execCtx.isNew()) {
                                                __sJT_st.setFetchSize(2);
                                            }
                                            __sJT_result = __sJT_execCtx.oracleExecuteQuery();
                                            if (__sJT_result.getMetaData().getColumnCount() != 1) {
                                                RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __sJT_result.getMetaData().getColumnCount());
                                            }
                                            if (!__sJT_result.next()) {
                                                RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                                            }
                                            tdunitID = __sJT_result.getInt(1);
                                            if (__sJT_result.wasNull()) {
                                                throw new SQLNullException();
                                            }
                                            if (__sJT_result.next()) {
                                                RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                                            }
                                        } finally {
                                            if (__sJT_result != null) {
                                                __sJT_result.close();
                                            }
                                            __sJT_execCtx.oracleClose();
                                        }
                                    }
                                    //Input into D_Unit table
                                    {
                                        DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                                        if (__sJT_connCtx == null) {
                                            RuntimeRefErrors.raise_NULL_CONN_CTX();
                                        }
                                        ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                                        OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "159CheckIn","INSERT INTO D_Unit (id, name, description)\n\t\t\t\t\t\t\t\t\t\tVALUES ( :1  , 'A', NULL)");
                                        __sJT_st.setInt(1, tdunitID);
                                        __sJT_execCtx.oracleExecuteBatchableUpdate();
                                    }
                                } catch (SQLException y) {
                                    System.err.println("Exception: " + y);
                                    System.err.println("Problem while inserting into D_Unit table.");
                                    System.exit(1);
                                }
                            }


                            try {
                                //Input into Station_Datalogger_LChannel table
                                {
                                    DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                                    if (__sJT_connCtx == null) {
                                        RuntimeRefErrors.raise_NULL_CONN_CTX();
                                    }
                                    ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                                    // One row per logical channel. seedchan is bound to both
                                    // seedchan and channel, channelsrc is fixed to SEED, rgain to
                                    // NULL and lddate to SYSDATE. unit_signal comes from the
                                    // channel, unit_calib is the A unit, and lchannel_nb is the
                                    // running count within the physical channel.
                                    OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "160CheckIn","INSERT INTO Station_Datalogger_LChannel (sta, net, data_nb, pchannel_nb, lchannel_nb, seqfil_id, seedchan, channel, channelsrc, location, rgain, rfrequency, samprate, clock_drift, flags, data_format, comp_type, unit_signal, unit_calib, block_size, ondate, offdate, remark, lddate)\n\t\t\t\t\t\t\t\t\tVALUES ( :1  ,  :2  ,  :3  ,  :4  ,  :5  ,  :6  ,  :7  ,  :8  , 'SEED',  :9  , NULL,  :10  ,  :11  ,  :12  ,  :13  ,  :14  ,  :15  ,  :16  ,  :17  ,  :18  ,  :19  ,  :20  ,  :21  , SYSDATE)");
                                    __sJT_st.setString(1, sta);
                                    __sJT_st.setString(2, net);
                                    __sJT_st.setInt(3, logger_number);
                                    __sJT_st.setInt(4, pchansel_nb);
                                    __sJT_st.setInt(5, nbLChannel);
                                    // Binds SQL NULL when the channel has no filter chain.
                                    // Otherwise the unboxed sequence id is bound.
                                    if (filtFormatID == null)
                                        __sJT_st.setNull(6, java.sql.Types.INTEGER);
                                    else
                                        __sJT_st.setInt(6, filtFormatID);
                                    __sJT_st.setString(7, seedchan);
                                    // The same seed channel text fills both seedchan and channel.
                                    __sJT_st.setString(8, seedchan);
                                    __sJT_st.setString(9, seedloc);
                                    __sJT_st.setDouble(10, rfreq);
                                    __sJT_st.setDouble(11, sampr);
                                    __sJT_st.setDouble(12, clockdrift);
                                    __sJT_st.setString(13, flags);
                                    __sJT_st.setString(14, formatb);
                                    __sJT_st.setInt(15, compressionID);
                                    __sJT_st.setInt(16, unitID);
                                    __sJT_st.setInt(17, tdunitID);
                                    __sJT_st.setInt(18, BlockSz);
                                    __sJT_st.setString(19, tbeg);
                                    __sJT_st.setString(20, tend);
                                    __sJT_st.setString(21, remark);
                                    __sJT_execCtx.oracleExecuteBatchableUpdate();
                                }
                            } catch (SQLException y) {
                                System.err.println("Exception: " + y);
                                System.err.println("Problem while inserting into Station_Datalogger_LChannel table.");
                                System.exit(1);
                            }
                        }

                        //Get next logical channel
                        SubEl4 = SubEl4.getNextSibling();
                    }//while (Subel4 != null )


                    //Get next physical channel
                    SubEl3 = SubEl3.getNextSibling();
                }//while (Subel3 != null)

                //Build next datalogger
                SubEl1 = SubEl1.getNextSibling();
            }//while (SubEl1 != null)

            // Moves to the next epoch. Each epoch reads its own diff entry through epochIndex.
            SubEl = SubEl.getNextSibling();
        }
        // Printed once per station after all epochs, whether or not anything was written.
        System.out.println("\nInstrument Responses for site " + net + "." + sta + " needs to be updated with Make_IR");
    }


    /**
     * Removes every row for this net and station from the ten station tables, whatever their
     * dates. SAXStationExtract calls it before a full load. Any failure prints the error and exits
     * with status 1, and the deletes earlier in the sequence have already run by then.
     */
    public void SAXStationDelete(String net, String sta) {
        /*
         * Delete Station and Station* tables for this net and sta
         */
        try {
            //Table: Station
            {
                DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                if (__sJT_connCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                // Parameters are bound in the order sta, then net, matching the WHERE clause.
                // Swapping them would silently match nothing.
                OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "161CheckIn","DELETE FROM Station WHERE sta =  :1   AND net =  :2 ");
                __sJT_st.setString(1, sta);
                __sJT_st.setString(2, net);
                __sJT_execCtx.oracleExecuteBatchableUpdate();
            }
            //Table: Station_Sensor
            {
                DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                if (__sJT_connCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                // The child tables are cleared one by one after Station, in the same order as the
                // inserts.
                OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "162CheckIn","DELETE FROM Station_Sensor WHERE sta =  :1   AND net =  :2 ");
                __sJT_st.setString(1, sta);
                __sJT_st.setString(2, net);
                __sJT_execCtx.oracleExecuteBatchableUpdate();
            }
            //Table: Station_Sensor_Component
            {
                DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                if (__sJT_connCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "163CheckIn","DELETE FROM Station_Sensor_Component WHERE sta =  :1   AND net =  :2 ");
                __sJT_st.setString(1, sta);
                __sJT_st.setString(2, net);
                __sJT_execCtx.oracleExecuteBatchableUpdate();
            }
            //Table: Station_Filamp
            {
                DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                if (__sJT_connCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "164CheckIn","DELETE FROM Station_Filamp WHERE sta =  :1   AND net =  :2 ");
                __sJT_st.setString(1, sta);
                __sJT_st.setString(2, net);
                __sJT_execCtx.oracleExecuteBatchableUpdate();
            }
            //Table: Station_Filamp_Pchannel
            {
                DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                if (__sJT_connCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "165CheckIn","DELETE FROM Station_Filamp_PChannel WHERE sta =  :1   AND net =  :2 ");
                __sJT_st.setString(1, sta);
                __sJT_st.setString(2, net);
                __sJT_execCtx.oracleExecuteBatchableUpdate();
            }
            //Table: Station_Digitizer
            {
                DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                if (__sJT_connCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "166CheckIn","DELETE FROM Station_Digitizer WHERE sta =  :1   AND net =  :2 ");
                __sJT_st.setString(1, sta);
                __sJT_st.setString(2, net);
                __sJT_execCtx.oracleExecuteBatchableUpdate();
            }
            //Table: Station_Digitizer_Pchannel
            {
                DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                if (__sJT_connCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "167CheckIn","DELETE FROM Station_Digitizer_PChannel WHERE sta =  :1   AND net =  :2 ");
                __sJT_st.setString(1, sta);
                __sJT_st.setString(2, net);
                __sJT_execCtx.oracleExecuteBatchableUpdate();
            }
            //Table: Station_Datalogger
            {
                DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                if (__sJT_connCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "168CheckIn","DELETE FROM Station_Datalogger WHERE sta =  :1   AND net =  :2 ");
                __sJT_st.setString(1, sta);
                __sJT_st.setString(2, net);
                __sJT_execCtx.oracleExecuteBatchableUpdate();
            }
            //Table: Station_Datalogger_PChannel
            {
                DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                if (__sJT_connCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "169CheckIn","DELETE FROM Station_Datalogger_PChannel WHERE sta =  :1   AND net =  :2 ");
                __sJT_st.setString(1, sta);
                __sJT_st.setString(2, net);
                __sJT_execCtx.oracleExecuteBatchableUpdate();
            }
            //Table: Station_Datalogger_LChannel
            {
                DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                if (__sJT_connCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                // Last of the ten deletes. Rows for other stations are left alone, since every
                // statement is keyed by both sta and net.
                OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "170CheckIn","DELETE FROM Station_Datalogger_LChannel WHERE sta =  :1   AND net =  :2 ");
                __sJT_st.setString(1, sta);
                __sJT_st.setString(2, net);
                __sJT_execCtx.oracleExecuteBatchableUpdate();
            }
        } catch (SQLException y) {
            System.err.println("Exception: " + y);
            System.err.println("Problem while deleting Station information.");
            // Exits the whole process rather than returning, so the caller never carries on with a
            // half-cleared station.
            System.exit(1);
        }
    }


    /**
     * Removes one epoch's rows: those in the ten tables whose ondate equals tbeg for this net and
     * station. SAXStationExtract calls it for diff epochs marked DELETE_INSERT. A failure exits
     * with status 1.
     */
    public void SAXStationTimeDelete(String net, String sta, String tbeg) {
        /*
         * Delete Station and Station* tables for this net, sta and epoch start
         */
        try {
            //Table: Station
            {
                DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                if (__sJT_connCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                // Matches on the exact begin text. The same text that was bound at insert time
                // must therefore be given here, or no row is removed.
                OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "171CheckIn","DELETE FROM Station WHERE sta =  :1   AND net =  :2   AND ondate =  :3 ");
                __sJT_st.setString(1, sta);
                __sJT_st.setString(2, net);
                __sJT_st.setString(3, tbeg);
                __sJT_execCtx.oracleExecuteBatchableUpdate();
            }
            //Table: Station_Sensor
            {
                DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                if (__sJT_connCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "172CheckIn","DELETE FROM Station_Sensor WHERE sta =  :1   AND net =  :2   AND ondate =  :3 ");
                __sJT_st.setString(1, sta);
                __sJT_st.setString(2, net);
                __sJT_st.setString(3, tbeg);
                __sJT_execCtx.oracleExecuteBatchableUpdate();
            }
            //Table: Station_Sensor_Component
            {
                DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                if (__sJT_connCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "173CheckIn","DELETE FROM Station_Sensor_Component WHERE sta =  :1   AND net =  :2   AND ondate =  :3 ");
                __sJT_st.setString(1, sta);
                __sJT_st.setString(2, net);
                __sJT_st.setString(3, tbeg);
                __sJT_execCtx.oracleExecuteBatchableUpdate();
            }
            //Table: Station_Filamp
            {
                DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                if (__sJT_connCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "174CheckIn","DELETE FROM Station_Filamp WHERE sta =  :1   AND net =  :2   AND ondate =  :3 ");
                __sJT_st.setString(1, sta);
                __sJT_st.setString(2, net);
                __sJT_st.setString(3, tbeg);
                __sJT_execCtx.oracleExecuteBatchableUpdate();
            }
            //Table: Station_Filamp_Pchannel
            {
                DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                if (__sJT_connCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "175CheckIn","DELETE FROM Station_Filamp_PChannel WHERE sta =  :1   AND net =  :2   AND ondate =  :3 ");
                __sJT_st.setString(1, sta);
                __sJT_st.setString(2, net);
                __sJT_st.setString(3, tbeg);
                __sJT_execCtx.oracleExecuteBatchableUpdate();
            }
            //Table: Station_Digitizer
            {
                DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                if (__sJT_connCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "176CheckIn","DELETE FROM Station_Digitizer WHERE sta =  :1   AND net =  :2   AND ondate =  :3 ");
                __sJT_st.setString(1, sta);
                __sJT_st.setString(2, net);
                __sJT_st.setString(3, tbeg);
                __sJT_execCtx.oracleExecuteBatchableUpdate();
            }
            //Table: Station_Digitizer_Pchannel
            {
                DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                if (__sJT_connCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "177CheckIn","DELETE FROM Station_Digitizer_PChannel WHERE sta =  :1   AND net =  :2   AND ondate =  :3 ");
                __sJT_st.setString(1, sta);
                __sJT_st.setString(2, net);
                __sJT_st.setString(3, tbeg);
                __sJT_execCtx.oracleExecuteBatchableUpdate();
            }
            //Table: Station_Datalogger
            {
                DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                if (__sJT_connCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "178CheckIn","DELETE FROM Station_Datalogger WHERE sta =  :1   AND net =  :2   AND ondate =  :3 ");
                __sJT_st.setString(1, sta);
                __sJT_st.setString(2, net);
                __sJT_st.setString(3, tbeg);
                __sJT_execCtx.oracleExecuteBatchableUpdate();
            }
            //Table: Station_Datalogger_PChannel
            {
                DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                if (__sJT_connCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "179CheckIn","DELETE FROM Station_Datalogger_PChannel WHERE sta =  :1   AND net =  :2   AND ondate =  :3 ");
                __sJT_st.setString(1, sta);
                __sJT_st.setString(2, net);
                __sJT_st.setString(3, tbeg);
                __sJT_execCtx.oracleExecuteBatchableUpdate();
            }
            //Table: Station_Datalogger_LChannel
            {
                DefaultContext __sJT_connCtx = DefaultContext.getDefaultContext();
                if (__sJT_connCtx == null) {
                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                }
                ExecutionContext.OracleContext __sJT_execCtx = (__sJT_connCtx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __sJT_connCtx.getExecutionContext().getOracleContext();
                OraclePreparedStatement __sJT_st = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_connCtx, "180CheckIn","DELETE FROM Station_Datalogger_LChannel WHERE sta =  :1   AND net =  :2   AND ondate =  :3 ");
                __sJT_st.setString(1, sta);
                __sJT_st.setString(2, net);
                __sJT_st.setString(3, tbeg);
                __sJT_execCtx.oracleExecuteBatchableUpdate();
            }
        } catch (SQLException y) {
            System.err.println("Exception: " + y);
            System.err.println("Problem while deleting Station information.");
            // As in the full delete, a failure ends the process, and the tables deleted earlier in
            // the sequence stay deleted.
            System.exit(1);
        }
    }
}
