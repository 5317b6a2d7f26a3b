/*
 * Builds a DOM tree describing one station from a series of SQLJ-style queries on the default
 * Oracle connection, then writes it indented to a file named after the station code. All the work
 * happens in the constructor. Control descends from the station's time periods to its sensors and
 * their components, preamplifiers and their channels, digitizers and their channels, and
 * dataloggers with their fixed and logical channels, adding one element per row. Many locals such
 * as serial_nb, lat and data_nb are shared across levels, so each is reread before it is written.
 * A failed lookup, after any fallback query, prints a message and ends the process with status 1.
 */
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.jdbc.OracleResultSet;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

import sqlj.runtime.ExecutionContext;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.ref.DefaultContext;
import sqlj.runtime.ref.OraRTResultSet;

// building document with SQLJ/JDBC and saving that to disk
class CODOMStation 
{
   // stores DOM document
   public Document document;

//---------------------------------------------------------------------
// CONSTRUCTOR
//---------------------------------------------------------------------
   public CODOMStation(String stationCode)
   {
      // variables
      String                              stationName = new String("");
      // Receives stationCode split at every literal dot. Only the first two pieces are read, so
      // "XX.ABC.00" yields network XX and sta ABC, while the output file name still carries all
      // three parts.
      String[]                            sa;
      // network and sta stay fixed for the whole run. They are bound as the first two parameters
      // of every query keyed on a station, and the period-level tables add ondate as a third key.
      String                              network;
      String                              sta;
      String                              outFileName;
      // Holds the current period's start as yyyy/MM/dd HH:mm:ss text. The same string becomes the
      // begin attribute and is bound through TO_DATE as the period key of every child-table query,
      // so it must be set before any of them run.
      String                              ondate;
      // Holds the current period's end in the same pattern, or the empty string when the STATION
      // row has no offdate. It is only written out and never used as a query key.
      String                              offdate;
      // lat, lon and elev first receive the station row of the current period and are then
      // overwritten by each STATION_SENSOR row. The station coordinates therefore have to be
      // appended to the tree before the sensor loop starts, which the order of steps below keeps.
      double                              lat=0; 
      double                              lon=0; 
      double                              elev=0;
      // nb_sensor, nb_filamp, nb_digi and nb_data come from the STATION row of the period. They
      // bound counting loops that start at 1, so a value of 0 or below runs no iteration and
      // leaves the matching container element empty.
      int                                 nb_sensor=0; 
      int                                 nb_filamp=0; 
      int                                 nb_digi=0;
      int                                 nb_data=0;
      // Loop counters that double as query keys and as the number attribute of the generated
      // element. An element's number is therefore the counter value, not a column read back from
      // the database.
      int                                 sensor_nb;
      int                                 comp_nb;
      int                                 filamp_nb;
      // Read from STATION_SENSOR for each sensor. It keys the SENSOR table and, when that lookup
      // fails, the SERIALNBMAP rows of type S.
      int                                 sensor_id=0;
      double                              edepth=0; 
      int                                 nb_component=0;
      // Shared by sensors, preamplifiers, digitizers and dataloggers. Each stage assigns it before
      // use. The digitizer value is only a key for the board lookup, so moving a read of serial_nb
      // ahead of its stage's own lookup would pick up the previous device's serial.
      String                              serial_nb=null;
      // type_co, id_co and chan_co describe the next device that a sensor component or
      // preamplifier channel is wired to. Both loops overwrite all three for every row before the
      // connection element is built.
      String                              type_co=null; 
      int                                 id_co=0; 
      int                                 chan_co=0;
      // Orientation values read from STATION_SENSOR_COMPONENT for the current component and
      // written as plain text with no units attribute.
      double                              azim=0; 
      double                              dip=0;
      // Keys FILAMP for the current preamplifier and, when that lookup fails, the SERIALNBMAP rows
      // of type P.
      int                                 filamp_id=0; 
      int                                 nb_pchannel=0;
      // Set from whichever channel iterator is active: preamplifier, digitizer or datalogger. It
      // is bound as the channel key of the detail query that follows and is written as the
      // channel's number attribute, so it only has meaning inside those loops.
      int                                 pchannel_nb=0;
      // Filled from the digi_channel column and written as the module_number attribute of a
      // digitizer channel's connection.
      int                                 module_nb=0; 
      // Datalogger identifier. In the digitizer stage it joins DATALOGGER_BOARD with the digitizer
      // serial. In the datalogger stage it keys DATALOGGER and the SERIALNBMAP rows of type A.
      int                                 data_id=0;
      int                                 nb_pri_pchannel=0; 
      int                                 board_nb=0;
      String                              digi_type=null; 
      String                              digi_polarity=null; 
      // Plays two roles. Within a digitizer it names the single datalogger that the digitizer's
      // channels feed. Later it is the datalogger loop counter, which restarts it at 1, so values
      // left by the digitizer stage do not carry over.
      int                                 data_nb=0; 
      // Filled from data_pchannel and written as fixed_channel. It points a digitizer channel at a
      // physical channel of the datalogger named by data_nb.
      int                                 pri_chan=0;
      int                                 digi_nb; 
      // nb_lchannel is read for each datalogger physical channel and bounds the logical channel
      // loop on lchannel_nb, which starts at 1. A value of 0 yields an empty logical_channels
      // element.
      int                                 nb_lchannel=0; 
      int                                 lchannel_nb=0;
      String                              seed_io=null;
      String                              board_type=null;
      String                              channel_type=null;
      String                              seed_chan=null; 
      String                              seed_loc=null;
      // samprate and drift must be non-null in STATION_DATALOGGER_LCHANNEL. They are written
      // through String.valueOf, so 100 becomes "100.0" and 0.0001 becomes "1.0E-4".
      double                              samprate=0;
      double                              drift=0; 
      String                              flags=null; 
      String                              data_format=null;
      String                              comp_type=null;
      String                              comp_name=null;
      // Boxed so that a null column survives the read. Null skips both the FILTER_SEQUENCE lookup
      // and the filter_chain element, and any value triggers both.
      Integer                             seqfil_id=null;
      int                                 block_size=0;
      String                              remark=null;
      double                              rfreq=0; 
      // Name of the filter sequence. It is written only when seqfil_id is non-null, which is
      // exactly when it has just been reloaded for the current logical channel, so a stale name
      // from an earlier channel never reaches the output.
      String                              filter_name=null;
      // Boxed unit key. Unlike seqfil_id, a null here still goes to the D_UNIT lookup, where it is
      // bound as SQL NULL.
      Integer                             unit_id=null;
      String                              unit_name=null;
      // Reassigned before every createElement call. It holds only the tag name of the element
      // being built and carries no state from one step to the next.
      String                              outTag=null;
      // dbf and db are used once, to obtain the empty Document held in the public field.
      DocumentBuilderFactory              dbf;
      DocumentBuilder                     db;
    

      // get network and sta
      sa=stationCode.split(new String("\\."));
      // The regex "\\." splits on literal dots. A code with no dot gives a one-element array, so
      // reading sa[1] throws ArrayIndexOutOfBoundsException before any query and outside every
      // catch here, and the constructor itself fails with that exception.
      network=sa[0];
      sta=sa[1];
      
      // build output filename
      outFileName = new String("Station." + stationCode + ".xml");

//---------------------------------------------------------------------
// read some station fiels to get station name
//---------------------------------------------------------------------
      try
      {
         // get connection
         DefaultContext ctx = DefaultContext.getDefaultContext();
         // A default connection context must be installed before this constructor runs. Without
         // one, the first query raises here and the run reports the error and the station as not
         // found.
         if (ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
         // The OracleContext taken from the default context's execution context prepares, binds
         // and runs the statement and is released in the finally block. Every query block below
         // opens with this same pair of lookups.
         ExecutionContext.OracleContext  oracleCtx = ctx.getExecutionContext()==null ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();
         // Starts as null so that the finally block closes the result set only when the query
         // actually returned one.
         OracleResultSet                 rset1 = null;

         // execute query
         try
         {
            // DISTINCT folds several STATION periods that share one name into a single row, so a
            // station with many periods still passes the one-row checks. Periods carrying two
            // different names produce two rows, and the run ends.
            oracle.jdbc.OraclePreparedStatement __sJT_stmt=oracleCtx.prepareOracleStatement(ctx,"49CheckOut","SELECT distinct staname" + "   FROM STATION" + " WHERE net =  :1 " + "  " + "AND sta =  :2 ");
            // Two rows per fetch let one round trip bring the expected row plus any extra row that
            // the multi-row check looks for. The size is set only when the statement is newly
            // prepared, and later runs reuse it.
            if (oracleCtx.isNew()) __sJT_stmt.setFetchSize(2);
            __sJT_stmt.setString(1, network);
            __sJT_stmt.setString(2, sta);
            rset1=oracleCtx.oracleExecuteQuery();
            // Makes sure the statement returns exactly the one column that the assignment below
            // reads. Any other count raises an SQLException.
            if (rset1.getMetaData().getColumnCount() != 1) RuntimeRefErrors.raise_WRONG_NUM_COLS(1, rset1.getMetaData().getColumnCount());
            // An empty result means the network and station pair is unknown. The catch below
            // reports this as "not found".
            if (!rset1.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
            // Read with getString and no wasNull check, so a null name is kept as null and passed
            // on to the name attribute unchanged.
            stationName = (rset1.getString(1));
            // A second row is treated as an error rather than silently taking the first, so the
            // name attribute never depends on row order.
            if (rset1.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
         }
         finally
         {
            // Closing the result set before releasing the context frees the cursor even when one
            // of the checks above raised.
            if (rset1!=null) rset1.close();
            oracleCtx.oracleClose();
         }

      }
      catch (java.sql.SQLException e)
      {
         // Every SQLException from the name lookup lands here, including no STATION row, several
         // distinct names, and a missing connection context. The error goes to stderr, the run
         // reports "not found" and ends with status 1 before any XML is built.
         System.err.println("Error: " + e);
         // The readable verdict goes to standard output, and the raw exception goes to standard
         // error on the line above.
         System.out.println("Error: Station " + stationCode + " not found.");
         System.exit(1);
      }
      
      // Reached only after the name lookup succeeded, so the message names a station that exists
      // in STATION.
      System.out.println("Extracting information into " + outFileName);
      
//---------------------------------------------------------------------
// handling errors
//---------------------------------------------------------------------
      try
      {
         
         // iterators and date formatting
         COStationIter          cost=null;
         // Each iterator is reassigned for every parent row and closed after its own while loop.
         // All start as null and are read only after being opened.
         COSCompIter            cosc=null;
         COFChanIter            cofc=null; 
         CODiChanIter           code=null;
         COFChannelIter         cofh=null;
         // Recreated for every period just before ondate and offdate are formatted.
         SimpleDateFormat       sdf=null;

         // create root of DOM document
         dbf = DocumentBuilderFactory.newInstance();
         db = dbf.newDocumentBuilder();
         // The new document is empty. The station element appended below becomes its single root.
         document = db.newDocument();

         // create station tag and attach to root
         outTag = new String("station");
         // The station element is the only child of the document. Every period, device and channel
         // element built later ends up nested under it.
         Element eStation = document.createElement(outTag);

         // add code attribute to station tag
         Attr    aCode = document.createAttribute("code");
         // sta alone goes into code and network into its own attribute, so "XX.ABC" becomes
         // code="ABC" network="XX".
         aCode.setValue(sta);
         eStation.setAttributeNode(aCode);

         // add network attribute to station tag
         Attr    aNetwork = document.createAttribute("network");
         aNetwork.setValue(network);
         eStation.setAttributeNode(aNetwork);

         // add name attribute to station tag
         Attr    aName = document.createAttribute("name");
         // The value is the staname read by the first query, possibly null.
         aName.setValue(stationName);
         eStation.setAttributeNode(aName);
	    
         // attach station to root of document
         document.appendChild(eStation);

//---------------------------------------------------------------------
// open iterator on ondate-offdate periods in table STATION
//---------------------------------------------------------------------
         {
            // get connection
            DefaultContext ctx = DefaultContext.getDefaultContext();
            // Each query block fetches the default context afresh instead of reusing one from an
            // earlier block, so a block can be moved without carrying context variables along.
            if (ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
            ExecutionContext.OracleContext  oracleCtx = ctx.getExecutionContext()==null ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();

            // execute query
            try
            {
               // ORDER BY ondate puts the time elements in ascending order of period start. A
               // station with no matching rows yields a root with no time children, and the file
               // is still written. Iterator statements like this one keep the default fetch size.
               oracle.jdbc.OraclePreparedStatement __sJT_stmt=oracleCtx.prepareOracleStatement(ctx,"50CheckOut","SELECT ondate, offdate" + " FROM STATION" + " WHERE net =  :1 " + "  " + "AND sta =  :2 " + "  ORDER BY ondate");
               __sJT_stmt.setString(1, network);
               __sJT_stmt.setString(2, sta);
               // The result set is wrapped in a typed iterator whose ondate() and offdate()
               // accessors the period loop reads. It stays open until cost.close() after the loop.
               cost=new  COStationIter(new OraRTResultSet(oracleCtx.oracleExecuteQuery(),__sJT_stmt,"50CheckOut",null));
            }
            finally
            {
               // Unlike the single-row blocks, this finally closes no result set, because the
               // iterator now owns it.
               oracleCtx.oracleCloseQuery();
            }

         }
         
//---------------------------------------------------------------------
// loop on time periods of station
//---------------------------------------------------------------------
         while (cost.next())
         {

            // get dates
            sdf=new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            // The pattern uses a 24-hour clock and zero-padded fields, and this text is the exact
            // string later bound as the period key.
            ondate=sdf.format(cost.ondate());
            // A null offdate (station still open) is written as an empty end.
            offdate=cost.offdate() == null ? "" : sdf.format(cost.offdate());
            
//---------------------------------------------------------------------
// checking with rset2 to read in other station fields
//---------------------------------------------------------------------
            try
            {
               // get connection
               DefaultContext ctx = DefaultContext.getDefaultContext();
               if (ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
               // Same context acquisition as every other block, with the same failure modes.
               ExecutionContext.OracleContext  oracleCtx = ctx.getExecutionContext()==null ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();
               OracleResultSet                 rset2 = null;

               // execute query
               try
               {
                  // TO_DATE is called without a format model, so Oracle converts the bound text
                  // with the session's default date format. The row is found only when that
                  // conversion gives back the ondate just read. Otherwise the no-row check raises,
                  // and the catch below ends the run.
                  oracle.jdbc.OraclePreparedStatement __sJT_stmt=oracleCtx.prepareOracleStatement(ctx,"51CheckOut","SELECT lat, lon, elev, nb_sensor, nb_filamp, nb_digi, nb_data" + "   FROM STATION" + " WHERE net =  :1 " + "  " + "AND sta =  :2 " + "  " + "AND ondate = TO_DATE( :3 " + " )");
                  if (oracleCtx.isNew()) __sJT_stmt.setFetchSize(2);
                  __sJT_stmt.setString(1, network);
                  __sJT_stmt.setString(2, sta);
                  // The ondate text formatted above is the third parameter here and in every
                  // period-scoped query that follows.
                  __sJT_stmt.setString(3, ondate);
                  rset2=oracleCtx.oracleExecuteQuery();
                  // Seven columns are expected, matching the seven positional reads below in
                  // select-list order.
                  if (rset2.getMetaData().getColumnCount() != 7) RuntimeRefErrors.raise_WRONG_NUM_COLS(7, rset2.getMetaData().getColumnCount());
                  if (!rset2.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                  // Every column here is mandatory. A null sets wasNull, which throws
                  // SQLNullException, an SQLException that the catch below turns into a message
                  // and exit status 1.
                  lat = (rset2.getDouble(1)); if (rset2.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                  lon = (rset2.getDouble(2)); if (rset2.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                  elev = (rset2.getDouble(3)); if (rset2.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                  // These four counts drive the sensor, preamplifier, digitizer and datalogger
                  // loops of this period.
                  nb_sensor = (rset2.getInt(4)); if (rset2.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                  nb_filamp = (rset2.getInt(5)); if (rset2.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                  nb_digi = (rset2.getInt(6)); if (rset2.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                  nb_data = (rset2.getInt(7)); if (rset2.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                  // Two STATION rows with the same net, sta and ondate stop the run here instead
                  // of one of them being chosen.
                  if (rset2.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
               }
               finally
               {
                  // Releases the cursor and then the statement, whether or not the reads
                  // succeeded.
                  if (rset2!=null) rset2.close();
                  oracleCtx.oracleClose();
               }

            }
            catch (java.sql.SQLException e)
            {
               System.err.println("Error: " + e);
               // The message names the network, the station and the period text, so the failing
               // STATION row can be located.
               System.err.println("Problem while retrieving parameters for station " + network + "." + sta + " & ondate " + ondate);
               System.exit(1);
            }

//---------------------------------------------------------------------
// add time tag to DOM tree
//---------------------------------------------------------------------
            // create time tag and attach to station
            outTag = new String("time");
            // One time element per STATION period. All sensors, preamplifiers, digitizers and
            // dataloggers added below are looked up for this ondate only.
            Element eTime = document.createElement(outTag);

            // add ondate attribute to time tag
            Attr   aOndate = document.createAttribute("begin");
            // begin carries exactly the text used as the query key for this period.
            aOndate.setValue(ondate);
            eTime.setAttributeNode(aOndate);

            // add offdate attribute to time tag
            Attr   aOffdate = document.createAttribute("end");
            // A still-open period is written as end="".
            aOffdate.setValue(offdate);
            eTime.setAttributeNode(aOffdate);

            // attach time to station tag
            eStation.appendChild(eTime);
            
            // create coordinate tag and attach to time tag
            outTag = new String("coordinates");
            // Station-level coordinates are appended now, while lat and lon still hold the STATION
            // values.
            Element eCoordinates = document.createElement(outTag);
            eTime.appendChild(eCoordinates);

            // create latitude tag and attach to coordinates tag
            outTag = new String("latitude");
            Element eLatitude = document.createElement(outTag);
            // String.valueOf on a double gives Java's shortest round-trip form, so 46.5 stays
            // "46.5" and -0.000012 becomes "-1.2E-5".
            Text    tNodeLat = document.createTextNode(String.valueOf(lat));
            eLatitude.appendChild(tNodeLat);
            eCoordinates.appendChild(eLatitude);

            // create longitude tag and attach to coordinates tag
            outTag = new String("longitude");
            Element eLongitude = document.createElement(outTag);
            Text    tNodeLon = document.createTextNode(String.valueOf(lon));
            eLongitude.appendChild(tNodeLon);
            eCoordinates.appendChild(eLongitude);

            // create elevation tag and attach to time tag
            outTag = new String("elevation");
            Element eElevation = document.createElement(outTag);

            // add units attribute to elevation tag
            Attr    aElevUnits = document.createAttribute("units");
            // The unit is fixed text. The stored elevation is written as read, with no conversion.
            aElevUnits.setValue("m");
            eElevation.setAttributeNode(aElevUnits);

            // add text to elevation tag
            Text    tNodeElevation = document.createTextNode(String.valueOf(elev));
            eElevation.appendChild(tNodeElevation);

            // Inside time the children come in this order: coordinates, elevation, sensors,
            // preamplifiers, digitizers, dataloggers.
            eTime.appendChild(eElevation);

            // create sensors tag and attach to time
            outTag = new String("sensors");
            // Appended before the loop, so a period whose nb_sensor is 0 still gets an empty
            // sensors element.
            Element eSensors = document.createElement(outTag);
            eTime.appendChild(eSensors);

//---------------------------------------------------------------------
// loop on number of sensors in station
//---------------------------------------------------------------------
            // loop on number of sensors in station
            for (sensor_nb=1; sensor_nb<=nb_sensor; sensor_nb++)
            {

//---------------------------------------------------------------------
// checking with rset5 to read in other station-sensor fields
//---------------------------------------------------------------------
               try
               {
                  // get connection
                  DefaultContext ctx = DefaultContext.getDefaultContext();
                  if (ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                  ExecutionContext.OracleContext  oracleCtx = ctx.getExecutionContext()==null ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();
                  OracleResultSet                 rset5 = null;

                  // execute query
                  try
                  {
                     // The enclosing loop counts sensor_nb from 1 to nb_sensor, so STATION_SENSOR
                     // must hold each number in that range for this period. With nb_sensor 3 and
                     // rows numbered 1, 2 and 4, the lookup for 3 finds no row and the run stops.
                     oracle.jdbc.OraclePreparedStatement __sJT_stmt=oracleCtx.prepareOracleStatement(ctx,"52CheckOut","SELECT sensor_id, lat, lon, elev, edepth, nb_component" + "   FROM STATION_SENSOR" + " WHERE net =  :1 " + "  " + "AND sta =  :2 " + "  " + "AND ondate = TO_DATE( :3 " + " ) " + "AND sensor_nb =  :4 ");
                     if (oracleCtx.isNew()) __sJT_stmt.setFetchSize(2);
                     __sJT_stmt.setString(1, network);
                     __sJT_stmt.setString(2, sta);
                     __sJT_stmt.setString(3, ondate);
                     // sensor_nb is bound from the loop counter, not from a value read from the
                     // table.
                     __sJT_stmt.setInt(4, sensor_nb);
                     rset5=oracleCtx.oracleExecuteQuery();
                     if (rset5.getMetaData().getColumnCount() != 6) RuntimeRefErrors.raise_WRONG_NUM_COLS(6, rset5.getMetaData().getColumnCount());
                     if (!rset5.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                     // sensor_id links this station sensor to the SENSOR table for the serial
                     // number lookup below.
                     sensor_id = (rset5.getInt(1)); if (rset5.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                     // Overwrites the station latitude. The station value is already in the
                     // period's coordinates element, so nothing is lost.
                     lat = (rset5.getDouble(2)); if (rset5.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                     lon = (rset5.getDouble(3)); if (rset5.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                     elev = (rset5.getDouble(4)); if (rset5.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                     // edepth is written as the sensor's depth element, in metres like the
                     // elevation.
                     edepth = (rset5.getDouble(5)); if (rset5.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                     nb_component = (rset5.getInt(6)); if (rset5.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                     if (rset5.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                  }
                  finally
                  {
                     if (rset5!=null) rset5.close();
                     oracleCtx.oracleClose();
                  }

               }
               catch (java.sql.SQLException e)
               {
                  System.err.println("Error: " + e);
                  // The sensor number is included so the missing or bad STATION_SENSOR row can be
                  // identified.
                  System.err.println("Problem while retrieving parameters for station " + network + "." + sta + " & ondate " + ondate + " & sensor nb " + sensor_nb);
                  System.exit(1);
               }

                  // get serial number
               
//---------------------------------------------------------------------
// checking with rset4 to check association sensor - sensor type
//---------------------------------------------------------------------
               try
               {
                  // get connection
                  DefaultContext ctx = DefaultContext.getDefaultContext();
                  if (ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                  ExecutionContext.OracleContext  oracleCtx = ctx.getExecutionContext()==null ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();
                  OracleResultSet                 rset4 = null;

                  // execute query
                  try
                  {
                     // The first choice for the sensor serial number is the SENSOR row with this
                     // sensor_id.
                     oracle.jdbc.OraclePreparedStatement __sJT_stmt=oracleCtx.prepareOracleStatement(ctx,"53CheckOut","SELECT serial_nb" + "   FROM SENSOR" + " WHERE sensor_id =  :1 ");
                     if (oracleCtx.isNew()) __sJT_stmt.setFetchSize(2);
                     __sJT_stmt.setInt(1, sensor_id);
                     rset4=oracleCtx.oracleExecuteQuery();
                     if (rset4.getMetaData().getColumnCount() != 1) RuntimeRefErrors.raise_WRONG_NUM_COLS(1, rset4.getMetaData().getColumnCount());
                     if (!rset4.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                     // A null serial is accepted and passed on to the serial_number attribute.
                     serial_nb = (rset4.getString(1));
                     if (rset4.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                  }
                  finally
                  {
                     if (rset4!=null) rset4.close();
                     oracleCtx.oracleClose();
                  }

               }
               catch (java.sql.SQLException e)
               {
                  // Any SQLException from the SENSOR lookup, whether no row, several rows or
                  // another database error, is answered by a second lookup in SERIALNBMAP. The run
                  // stops only when that lookup also fails.
                  try
            	  {
                     // get connection
                     DefaultContext ctx = DefaultContext.getDefaultContext();
                     if (ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                     ExecutionContext.OracleContext  oracleCtx = ctx.getExecutionContext()==null ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();
                     OracleResultSet                 rset4 = null;

                     // execute query
                     try
                     {
                        // Fallback rows are filtered to type 'S', and their id is matched against
                        // the same sensor_id, so a sensor without a SENSOR row can still get a
                        // serial.
                        oracle.jdbc.OraclePreparedStatement __sJT_stmt=oracleCtx.prepareOracleStatement(ctx,"54CheckOut","SELECT serial_nb" + "   FROM SERIALNBMAP" + " WHERE type = 'S'" + " " + "AND id =  :1 ");
                        if (oracleCtx.isNew()) __sJT_stmt.setFetchSize(2);
                        __sJT_stmt.setInt(1, sensor_id);
                        rset4=oracleCtx.oracleExecuteQuery();
                        if (rset4.getMetaData().getColumnCount() != 1) RuntimeRefErrors.raise_WRONG_NUM_COLS(1, rset4.getMetaData().getColumnCount());
                        if (!rset4.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                        // The fallback serial replaces whatever serial_nb held from an earlier
                        // sensor or period.
                        serial_nb = (rset4.getString(1));
                        if (rset4.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                     }
                     finally
                     {
                        if (rset4!=null) rset4.close();
                        oracleCtx.oracleClose();
                     }

            	  }
                 catch (java.sql.SQLException r)
                 {
            	 System.err.println("Error: " + r);
            	 // Reached only when both serial lookups have failed for this sensor.
            	 System.err.println("Problem while retrieving serial nb for sensor id " + sensor_id);
            	 System.exit(1);
                 }

               }
               
//---------------------------------------------------------------------
// add sensor tag to DOM tree
//---------------------------------------------------------------------

               // create sensor tag and attach to sensors tag
               outTag = new String("sensor");
               Element eSensor = document.createElement(outTag);

               // add number attribute to sensor tag
               Attr    aNumber = document.createAttribute("number");
               // The number attribute is the loop counter, so it matches the sensor_nb used as the
               // query key.
               aNumber.setValue(String.valueOf(sensor_nb));
               eSensor.setAttributeNode(aNumber);

               // add serial number attribute to sensor tag
               Attr    aSerial = document.createAttribute("serial_number");
               // Holds the serial from whichever of the two lookups succeeded for this sensor.
               aSerial.setValue(serial_nb);
               eSensor.setAttributeNode(aSerial);

               // attach sensor to sensors tag
               eSensors.appendChild(eSensor);
               
               // create coordinate tag and attach to sensor tag
               outTag = new String("coordinates");
               Element eCoCoordinates = document.createElement(outTag);
               // These coordinates use the STATION_SENSOR values that overwrote lat, lon and elev,
               // so they can differ from the station's own coordinates.
               eSensor.appendChild(eCoCoordinates);

               // create latitude tag and attach to coordinates tag
               outTag = new String("latitude");
               Element eCoLatitude = document.createElement(outTag);
               Text    tNodeCoLat = document.createTextNode(String.valueOf(lat));
               eCoLatitude.appendChild(tNodeCoLat);
               eCoCoordinates.appendChild(eCoLatitude);

               // create longitude tag and attach to coordinates tag
               outTag = new String("longitude");
               Element eCoLongitude = document.createElement(outTag);
               Text    tNodeCoLon = document.createTextNode(String.valueOf(lon));
               eCoLongitude.appendChild(tNodeCoLon);
               eCoCoordinates.appendChild(eCoLongitude);

               // create elevation tag and attach to sensor tag
               outTag = new String("elevation");
               Element eCoElevation = document.createElement(outTag);

               // add units attribute to elevation tag
               Attr    aCoElevUnits = document.createAttribute("units");
               aCoElevUnits.setValue("m");
               eCoElevation.setAttributeNode(aCoElevUnits);

               // add text to elevation tag
               Text    tNodeCoElevation = document.createTextNode(String.valueOf(elev));
               eCoElevation.appendChild(tNodeCoElevation);

               eSensor.appendChild(eCoElevation);

               // create depth tag and attach to sensor tag
               outTag = new String("depth");
               // The depth element carries edepth with the fixed unit m.
               Element eDepth = document.createElement(outTag);

               // add units attribute to depth tag
               Attr    aDepUnits = document.createAttribute("units");
               aDepUnits.setValue("m");
               eDepth.setAttributeNode(aDepUnits);

               // add text to depth tag
               Text    tNodeDepth = document.createTextNode(String.valueOf(edepth));
               eDepth.appendChild(tNodeDepth);

               // Inside a sensor the children come in this order: coordinates, elevation, depth,
               // components.
               eSensor.appendChild(eDepth);

               // create components tag and attach to sensor
               outTag = new String("components");
               Element eComponents = document.createElement(outTag);
               // Appended before the iterator opens, so a sensor with no component rows keeps an
               // empty components element.
               eSensor.appendChild(eComponents);
               
//---------------------------------------------------------------------
// loop on number of components in station-sensor
//---------------------------------------------------------------------
               // open iterator on components of station-sensor
               {
                  // get connection
                  DefaultContext ctx = DefaultContext.getDefaultContext();
                  if (ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                  ExecutionContext.OracleContext  oracleCtx = ctx.getExecutionContext()==null ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();

                  // execute query
                  try
                  {
                     // The query has no ORDER BY, so component elements follow the order in which
                     // the database returns rows. No fetch size is set for this iterator
                     // statement.
                     oracle.jdbc.OraclePreparedStatement __sJT_stmt=oracleCtx.prepareOracleStatement(ctx,"55CheckOut","SELECT component_nb" + " FROM STATION_SENSOR_COMPONENT" + " WHERE net =  :1 " + "  " + "AND sta =  :2 " + "  " + "AND ondate = TO_DATE( :3 " + " ) " + "AND sensor_nb =  :4 ");
                     __sJT_stmt.setString(1, network);
                     __sJT_stmt.setString(2, sta);
                     __sJT_stmt.setString(3, ondate);
                     __sJT_stmt.setInt(4, sensor_nb);
                     // The iterator holds the open result set. cosc.close() after the loop
                     // releases it before the next sensor reopens cosc.
                     cosc=new  COSCompIter(new OraRTResultSet(oracleCtx.oracleExecuteQuery(),__sJT_stmt,"55CheckOut",null));
                  }
                  finally
                  {
                     oracleCtx.oracleCloseQuery();
                  }

               }
            
               // loop on sensor components
               while (cosc.next())
               {
                  // Each component number from the iterator becomes the fifth key of the detail
                  // query below, a second read of the same table that fetches the remaining
                  // columns.
                  comp_nb=cosc.component_nb();
                  
//---------------------------------------------------------------------
// checking with rset5 to read in other station-sensor-component fields
//---------------------------------------------------------------------
                  try
                  {
                     // get connection
                     DefaultContext ctx = DefaultContext.getDefaultContext();
                     if (ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                     ExecutionContext.OracleContext  oracleCtx = ctx.getExecutionContext()==null ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();
                     OracleResultSet                 rset5 = null;

                     // execute query
                     try
                     {
                        // Five columns are read, keyed by the full path net, sta, ondate,
                        // sensor_nb and component_nb.
                        oracle.jdbc.OraclePreparedStatement __sJT_stmt=oracleCtx.prepareOracleStatement(ctx,"56CheckOut","SELECT next_hard_type, next_hard_nb, next_hard_pchannel, azimuth, dip" + "   FROM STATION_SENSOR_COMPONENT" + " WHERE net =  :1 " + "  " + "AND sta =  :2 " + "  " + "AND ondate = TO_DATE( :3 " + " ) " + "AND sensor_nb =  :4 " + "  " + "AND component_nb =  :5 ");
                        if (oracleCtx.isNew()) __sJT_stmt.setFetchSize(2);
                        __sJT_stmt.setString(1, network);
                        __sJT_stmt.setString(2, sta);
                        __sJT_stmt.setString(3, ondate);
                        __sJT_stmt.setInt(4, sensor_nb);
                        __sJT_stmt.setInt(5, comp_nb);
                        rset5=oracleCtx.oracleExecuteQuery();
                        if (rset5.getMetaData().getColumnCount() != 5) RuntimeRefErrors.raise_WRONG_NUM_COLS(5, rset5.getMetaData().getColumnCount());
                        if (!rset5.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                        // Only the connection type is read without a null check. The device
                        // number, its channel, the azimuth and the dip must be non-null.
                        type_co = (rset5.getString(1)); 
                        id_co = (rset5.getInt(2)); if (rset5.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                        chan_co = (rset5.getInt(3)); if (rset5.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                        azim = (rset5.getDouble(4)); if (rset5.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                        dip = (rset5.getDouble(5)); if (rset5.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                        if (rset5.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                     }
                     finally
                     {
                        if (rset5!=null) rset5.close();
                        oracleCtx.oracleClose();
                     }

                  }
                  catch (java.sql.SQLException e)
                  {
                     System.err.println("Error: " + e);
                     // The message names all five keys, so the failing component row can be found.
                     System.err.println("Problem while retrieving parameters for station " + network + "." + sta + " & ondate " + ondate + " & sensor nb " + sensor_nb + " & component nb " + comp_nb);
                     System.exit(1);
                  }

//---------------------------------------------------------------------
// add component tag to DOM tree
//---------------------------------------------------------------------
         
                  // create component tag and attach to components tag
                  outTag = new String("component");
                  Element eComponent = document.createElement(outTag);

                  // add number attribute to component tag
                  Attr    aNumber_Component = document.createAttribute("number");
                  // comp_nb comes from the table, unlike the sensor number, which is a loop
                  // counter.
                  aNumber_Component.setValue(String.valueOf(comp_nb));
                  eComponent.setAttributeNode(aNumber_Component);
                  
                  // attach component to components tag
                  eComponents.appendChild(eComponent);

                  // create connection tag and attach to component tag
                  outTag = new String("connection");
                  Element eConnection = document.createElement(outTag);

                  // add type attribute to connection tag
                  Attr    aType = document.createAttribute("type");
                  // The connection type code is compared case-sensitively. Only "F" and "D" get a
                  // name, and any other value, including lower case, is written as "unknown".
                  // type_co is read without a null check; a null is written as "unknown" too.
                  if ("F".equals(type_co)) aType.setValue("preamplifier");
                  else if ("D".equals(type_co)) aType.setValue("digitizer");
                  else aType.setValue("unknown");
                  eConnection.setAttributeNode(aType);

                  // add number attribute to connection tag
                  Attr    aNumber_Connection = document.createAttribute("number");
                  // id_co, the number of the next device, becomes the connection number, and
                  // chan_co becomes its channel.
                  aNumber_Connection.setValue(String.valueOf(id_co));
                  eConnection.setAttributeNode(aNumber_Connection);

                  // add channel attribute to connection tag
                  Attr    aChannel = document.createAttribute("channel");
                  aChannel.setValue(String.valueOf(chan_co));
                  eConnection.setAttributeNode(aChannel);

                  // attach connection to component tag
                  eComponent.appendChild(eConnection);
         
                  // create azimuth tag and attach to component tag
                  outTag = new String("azimuth");
                  Element eAzimuth = document.createElement(outTag);

                  // add text to azimuth tag
                  Text    tNodeAzimuth = document.createTextNode(String.valueOf(azim));
                  // Azimuth and dip are plain numbers with no units attribute, so 90 is written as
                  // "90.0".
                  eAzimuth.appendChild(tNodeAzimuth);

                  eComponent.appendChild(eAzimuth);
            
                  // create dip tag and attach to component tag
                  outTag = new String("dip");
                  Element eDip = document.createElement(outTag);

                  // add text to dip tag
                  Text    tNodeDip = document.createTextNode(String.valueOf(dip));
                  eDip.appendChild(tNodeDip);

                  // Dip is the last child of a component. After the final row, the loop ends and
                  // cosc is closed before the next sensor.
                  eComponent.appendChild(eDip);
            
               }

               // close sensor-component iterator for station
               cosc.close();
               
            }
            
//---------------------------------------------------------------------
// loop on number of preamplifiers in station
//---------------------------------------------------------------------
            // create filamps tag and attach to time
            outTag = new String("preamplifiers");
            Element ePreamplifiers = document.createElement(outTag);
            // Preamplifiers follow sensors inside the period. The container exists even when
            // nb_filamp is 0.
            eTime.appendChild(ePreamplifiers);

            // loop on number of filamps in station
            for (filamp_nb=1; filamp_nb<=nb_filamp; filamp_nb++)
            {

//---------------------------------------------------------------------
// checking with rset5 to read in other station-filamp fields
//---------------------------------------------------------------------
               try
               {
                  // get connection
                  DefaultContext ctx = DefaultContext.getDefaultContext();
                  if (ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                  ExecutionContext.OracleContext  oracleCtx = ctx.getExecutionContext()==null ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();
                  OracleResultSet                 rset5 = null;

                  // execute query
                  try
                  {
                     // Keyed by filamp_nb, counting from 1 to nb_filamp. A gap in STATION_FILAMP
                     // numbering leaves a lookup with no row and ends the run.
                     oracle.jdbc.OraclePreparedStatement __sJT_stmt=oracleCtx.prepareOracleStatement(ctx,"57CheckOut","SELECT filamp_id, nb_pchannel" + "   FROM STATION_FILAMP" + " WHERE net =  :1 " + "  " + "AND sta =  :2 " + "  " + "AND ondate = TO_DATE( :3 " + " ) " + "AND filamp_nb =  :4 ");
                     if (oracleCtx.isNew()) __sJT_stmt.setFetchSize(2);
                     __sJT_stmt.setString(1, network);
                     __sJT_stmt.setString(2, sta);
                     __sJT_stmt.setString(3, ondate);
                     __sJT_stmt.setInt(4, filamp_nb);
                     rset5=oracleCtx.oracleExecuteQuery();
                     if (rset5.getMetaData().getColumnCount() != 2) RuntimeRefErrors.raise_WRONG_NUM_COLS(2, rset5.getMetaData().getColumnCount());
                     if (!rset5.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                     // filamp_id keys the serial number lookup below.
                     filamp_id = (rset5.getInt(1)); if (rset5.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                     nb_pchannel = (rset5.getInt(2)); if (rset5.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                     if (rset5.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                  }
                  finally
                  {
                     if (rset5!=null) rset5.close();
                     oracleCtx.oracleClose();
                  }

               }
               catch (java.sql.SQLException e)
               {
                  System.err.println("Error: " + e);
                  System.err.println("Problem while retrieving parameters for station " + network + "." + sta + " & ondate " + ondate + " & filamp nb " + filamp_nb);
                  System.exit(1);
               }

               // get serial number
               
//---------------------------------------------------------------------
// checking with rset4 to check association filamp - filamp type
//---------------------------------------------------------------------
               try
               {
                  // get connection
                  DefaultContext ctx = DefaultContext.getDefaultContext();
                  if (ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                  ExecutionContext.OracleContext  oracleCtx = ctx.getExecutionContext()==null ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();
                  OracleResultSet                 rset4 = null;

                  // execute query
                  try
                  {
                     // The first choice for the preamplifier serial is FILAMP. Any failure of this
                     // lookup falls through to SERIALNBMAP.
                     oracle.jdbc.OraclePreparedStatement __sJT_stmt=oracleCtx.prepareOracleStatement(ctx,"58CheckOut","SELECT serial_nb" + "   FROM FILAMP" + " WHERE filamp_id =  :1 ");
                     if (oracleCtx.isNew()) __sJT_stmt.setFetchSize(2);
                     __sJT_stmt.setInt(1, filamp_id);
                     rset4=oracleCtx.oracleExecuteQuery();
                     if (rset4.getMetaData().getColumnCount() != 1) RuntimeRefErrors.raise_WRONG_NUM_COLS(1, rset4.getMetaData().getColumnCount());
                     if (!rset4.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                     serial_nb = (rset4.getString(1));
                     if (rset4.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                  }
                  finally
                  {
                     if (rset4!=null) rset4.close();
                     oracleCtx.oracleClose();
                  }

               }
               catch (java.sql.SQLException e)
               {
                  // Mirrors the sensor fallback, with type 'P' and the filamp_id as key.
                  try
            	  {
                     // get connection
                     DefaultContext ctx = DefaultContext.getDefaultContext();
                     if (ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                     ExecutionContext.OracleContext  oracleCtx = ctx.getExecutionContext()==null ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();
                     OracleResultSet                 rset4 = null;

                     // execute query
                     try
                     {
                        // Both the FILAMP row and the SERIALNBMAP row must be unique for their
                        // key, or this stage ends the run.
                        oracle.jdbc.OraclePreparedStatement __sJT_stmt=oracleCtx.prepareOracleStatement(ctx,"59CheckOut","SELECT serial_nb" + "   FROM SERIALNBMAP" + " WHERE type = 'P'" + " " + "AND id =  :1 ");
                        if (oracleCtx.isNew()) __sJT_stmt.setFetchSize(2);
                        __sJT_stmt.setInt(1, filamp_id);
                        rset4=oracleCtx.oracleExecuteQuery();
                        if (rset4.getMetaData().getColumnCount() != 1) RuntimeRefErrors.raise_WRONG_NUM_COLS(1, rset4.getMetaData().getColumnCount());
                        if (!rset4.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                        // Replaces the sensor serial left in serial_nb by the last sensor.
                        serial_nb = (rset4.getString(1));
                        if (rset4.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                     }
                     finally
                     {
                        if (rset4!=null) rset4.close();
                        oracleCtx.oracleClose();
                     }

            	  }
                 catch (java.sql.SQLException r)
                 {
            	 System.err.println("Error: " + r);
            	 // Reached only when both serial lookups have failed for this preamplifier.
            	 System.err.println("Problem while retrieving serial nb for filamp id " + filamp_id);
            	 System.exit(1);
                 }

               }
               
//---------------------------------------------------------------------
// add preamplifier tag to DOM tree
//---------------------------------------------------------------------

               // create preamplifier tag and attach to preamplifiers tag
               outTag = new String("preamplifier");
               Element ePreamplifier = document.createElement(outTag);

               // add number attribute to preamplifier tag
               Attr    aPreamp = document.createAttribute("number");
               // The number attribute is the filamp_nb counter used as the query key.
               aPreamp.setValue(String.valueOf(filamp_nb));
               ePreamplifier.setAttributeNode(aPreamp);

               // add serial number attribute to preamplifier tag
               Attr    aPreampSerial = document.createAttribute("serial_number");
               // serial_nb now holds the preamplifier serial just looked up.
               aPreampSerial.setValue(serial_nb);
               ePreamplifier.setAttributeNode(aPreampSerial);

               // attach preamplifier to preamplifiers tag
               ePreamplifiers.appendChild(ePreamplifier);

               // create channels tag and attach to preamplifier
               outTag = new String("channels");
               Element eChannels = document.createElement(outTag);
               // The channels container receives one channel element per STATION_FILAMP_PCHANNEL
               // row of this preamplifier, and stays empty when there are none.
               ePreamplifier.appendChild(eChannels);

               
//---------------------------------------------------------------------
// loop on number of physical channels in filamp
//---------------------------------------------------------------------
               // open iterator on filamp physical channels in station
               {
                  // get connection
                  DefaultContext ctx = DefaultContext.getDefaultContext();
                  if (ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                  ExecutionContext.OracleContext  oracleCtx = ctx.getExecutionContext()==null ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();

                  // execute query
                  try
                  {
                     // Lists the physical channels of this preamplifier with no ORDER BY. cofc is
                     // closed after its loop and reopened for the next preamplifier.
                     oracle.jdbc.OraclePreparedStatement __sJT_stmt=oracleCtx.prepareOracleStatement(ctx,"60CheckOut","SELECT pchannel_nb" + " FROM STATION_FILAMP_PCHANNEL" + " WHERE net =  :1 " + "  " + "AND sta =  :2 " + "  " + "AND ondate = TO_DATE( :3 " + " ) " + "AND filamp_nb =  :4 ");
                     __sJT_stmt.setString(1, network);
                     __sJT_stmt.setString(2, sta);
                     __sJT_stmt.setString(3, ondate);
                     __sJT_stmt.setInt(4, filamp_nb);
                     cofc=new  COFChanIter(new OraRTResultSet(oracleCtx.oracleExecuteQuery(),__sJT_stmt,"60CheckOut",null));
                  }
                  finally
                  {
                     oracleCtx.oracleCloseQuery();
                  }

               }
            
               // loop on filamp physical channels in station
               while (cofc.next())
               {
                  // The channel number from the iterator becomes the fifth key of the detail
                  // query.
                  pchannel_nb=cofc.pchannel_nb();

//---------------------------------------------------------------------
// checking with rset5 to read in other station-filamp-pchannel fields
//---------------------------------------------------------------------
                  try
                  {
                     // get connection
                     DefaultContext ctx = DefaultContext.getDefaultContext();
                     if (ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                     ExecutionContext.OracleContext  oracleCtx = ctx.getExecutionContext()==null ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();
                     OracleResultSet                 rset5 = null;

                     // execute query
                     try
                     {
                        // Reads the same three wiring columns as the component detail query, but
                        // from STATION_FILAMP_PCHANNEL and with no orientation.
                        oracle.jdbc.OraclePreparedStatement __sJT_stmt=oracleCtx.prepareOracleStatement(ctx,"61CheckOut","SELECT next_hard_type, next_hard_nb, next_hard_pchannel" + "   FROM STATION_FILAMP_PCHANNEL" + " WHERE net =  :1 " + "  " + "AND sta =  :2 " + "  " + "AND ondate = TO_DATE( :3 " + " ) " + "AND filamp_nb =  :4 " + "  " + "AND pchannel_nb =  :5 ");
                        if (oracleCtx.isNew()) __sJT_stmt.setFetchSize(2);
                        __sJT_stmt.setString(1, network);
                        __sJT_stmt.setString(2, sta);
                        __sJT_stmt.setString(3, ondate);
                        __sJT_stmt.setInt(4, filamp_nb);
                        __sJT_stmt.setInt(5, pchannel_nb);
                        rset5=oracleCtx.oracleExecuteQuery();
                        if (rset5.getMetaData().getColumnCount() != 3) RuntimeRefErrors.raise_WRONG_NUM_COLS(3, rset5.getMetaData().getColumnCount());
                        if (!rset5.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                        // The connection type string is not null-checked. The device number and
                        // channel must be non-null.
                        type_co = (rset5.getString(1)); 
                        id_co = (rset5.getInt(2)); if (rset5.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                        chan_co = (rset5.getInt(3)); if (rset5.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                        if (rset5.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                     }
                     finally
                     {
                        if (rset5!=null) rset5.close();
                        oracleCtx.oracleClose();
                     }

                  }
                  catch (java.sql.SQLException e)
                  {
                     System.err.println("Error: " + e);
                     // The message names the preamplifier and channel numbers, so the failing row
                     // can be found.
                     System.err.println("Problem while retrieving parameters for station " + network + "." + sta + " & ondate " + ondate + " & filamp nb " + filamp_nb + " & channel nb " + pchannel_nb);
                     System.exit(1);
                     }
            
               // create channel tag and attach to channels tag
               outTag = new String("channel");
               // Built inside the iterator loop, so each physical channel row yields exactly one
               // channel element holding one connection.
               Element eChannel = document.createElement(outTag);

               // add number attribute to channel tag
               Attr    aNumber_Channel = document.createAttribute("number");
               aNumber_Channel.setValue(String.valueOf(pchannel_nb));
               eChannel.setAttributeNode(aNumber_Channel);
                  
               // attach channel to channels tag
               eChannels.appendChild(eChannel);

               // create connection tag and attach to channel tag
               outTag = new String("connection");
               Element eConnection_co = document.createElement(outTag);

               // add type attribute to connection tag
               Attr    aType_co = document.createAttribute("type");
               // The F and D mapping repeats the one used for sensor components, so the two kinds
               // of connection share the same vocabulary only while both branches agree.
               if ("F".equals(type_co)) aType_co.setValue("preamplifier");
               else if ("D".equals(type_co)) aType_co.setValue("digitizer");
               else aType_co.setValue("unknown");
               eConnection_co.setAttributeNode(aType_co);

               // add number attribute to connection tag
               Attr    aNumber_Connection_co = document.createAttribute("number");
               // id_co and chan_co were reloaded for this channel by the detail query above.
               aNumber_Connection_co.setValue(String.valueOf(id_co));
               eConnection_co.setAttributeNode(aNumber_Connection_co);

               // add channel attribute to connection tag
               Attr    aChannel_co = document.createAttribute("channel");
               aChannel_co.setValue(String.valueOf(chan_co));
               eConnection_co.setAttributeNode(aChannel_co);

               // attach connection to channel tag
               eChannel.appendChild(eConnection_co);
               
               }

               // close filamp channels iterator for station
               cofc.close();

            }
            
//---------------------------------------------------------------------
// loop on number of digitizers in station
//---------------------------------------------------------------------
            // create digitizers tag and attach to time
            outTag = new String("digitizers");
            Element eDigitizers = document.createElement(outTag);
            // Digitizers follow preamplifiers inside the period element, and the container exists
            // even when nb_digi is 0.
            eTime.appendChild(eDigitizers);

            // loop on number of digitizers in station
            for (digi_nb=1; digi_nb<=nb_digi; digi_nb++)
            {

//---------------------------------------------------------------------
// checking with rset5 to read in other station-digitizer fields
//---------------------------------------------------------------------
               try
               {
                  // get connection
                  DefaultContext ctx = DefaultContext.getDefaultContext();
                  if (ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                  ExecutionContext.OracleContext  oracleCtx = ctx.getExecutionContext()==null ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();
                  OracleResultSet                 rset5 = null;

                  // execute query
                  try
                  {
                     // Reads the digitizer's own serial directly, with no fallback table, together
                     // with a count of primary channels.
                     oracle.jdbc.OraclePreparedStatement __sJT_stmt=oracleCtx.prepareOracleStatement(ctx,"62CheckOut","SELECT serial_nb, nb_pri_pchannel" + "   FROM STATION_DIGITIZER" + " WHERE net =  :1 " + "  " + "AND sta =  :2 " + "  " + "AND ondate = TO_DATE( :3 " + " ) " + "AND digi_nb =  :4 ");
                     if (oracleCtx.isNew()) __sJT_stmt.setFetchSize(2);
                     __sJT_stmt.setString(1, network);
                     __sJT_stmt.setString(2, sta);
                     __sJT_stmt.setString(3, ondate);
                     __sJT_stmt.setInt(4, digi_nb);
                     rset5=oracleCtx.oracleExecuteQuery();
                     if (rset5.getMetaData().getColumnCount() != 2) RuntimeRefErrors.raise_WRONG_NUM_COLS(2, rset5.getMetaData().getColumnCount());
                     if (!rset5.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                     // The serial is not null-checked. It is never written onto the digitizer
                     // element; it only serves as the key of the board number lookup below.
                     serial_nb = (rset5.getString(1));
                     nb_pri_pchannel = (rset5.getInt(2)); if (rset5.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                     if (rset5.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                  }
                  finally
                  {
                     if (rset5!=null) rset5.close();
                     oracleCtx.oracleClose();
                  }

               }
               catch (java.sql.SQLException e)
               {
                  System.err.println("Error: " + e);
                  System.err.println("Problem while retrieving parameters for station " + network + "." + sta + " & ondate " + ondate + " & digi nb " + digi_nb);
                  System.exit(1);
               }

               // get datlog number
               
               try
               {
                  // get connection
                  DefaultContext ctx = DefaultContext.getDefaultContext();
                  if (ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                  ExecutionContext.OracleContext  oracleCtx = ctx.getExecutionContext()==null ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();
                  OracleResultSet                 rset5 = null;

                  // execute query
                  try
                  {
                     // DISTINCT reduces all channel rows of this digitizer to the dataloggers they
                     // feed, and the single-row checks then require exactly one. A digitizer whose
                     // channels go to dataloggers 1 and 2 ends the run, and so does a digitizer
                     // with no channel rows.
                     oracle.jdbc.OraclePreparedStatement __sJT_stmt=oracleCtx.prepareOracleStatement(ctx,"63CheckOut","SELECT DISTINCT data_nb" + "   FROM STATION_DIGITIZER_PCHANNEL" + " WHERE net =  :1 " + "  " + "AND sta =  :2 " + "  " + "AND ondate = TO_DATE( :3 " + " ) " + "AND digi_nb =  :4 ");
                     if (oracleCtx.isNew()) __sJT_stmt.setFetchSize(2);
                     __sJT_stmt.setString(1, network);
                     __sJT_stmt.setString(2, sta);
                     __sJT_stmt.setString(3, ondate);
                     __sJT_stmt.setInt(4, digi_nb);
                     rset5=oracleCtx.oracleExecuteQuery();
                     if (rset5.getMetaData().getColumnCount() != 1) RuntimeRefErrors.raise_WRONG_NUM_COLS(1, rset5.getMetaData().getColumnCount());
                     if (!rset5.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                     // data_nb now names the datalogger for this digitizer and keys the data_id
                     // lookup that follows.
                     data_nb = (rset5.getInt(1)); if (rset5.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                     if (rset5.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                  }
                  finally
                  {
                     if (rset5!=null) rset5.close();
                     oracleCtx.oracleClose();
                  }

               }
               catch (java.sql.SQLException e)
               {
                  System.err.println("Error: " + e);
                  // The message names the digitizer, because the failing query is keyed by it.
                  System.err.println("Problem while retrieving datlog nb for station " + network + "." + sta + " & ondate " + ondate + " & digi nb " + digi_nb);
                  System.exit(1);
               }
               // Not a fallback: it always runs after the datalogger number is known, and turns
               // that number into the datalogger's data_id for this period.
               try
            	  {
                     // get connection
                     DefaultContext ctx = DefaultContext.getDefaultContext();
                     if (ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                     ExecutionContext.OracleContext  oracleCtx = ctx.getExecutionContext()==null ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();
                     OracleResultSet                 rset5 = null;

                     // execute query
                     try
                     {
                        // Keyed by the period and the data_nb found from the digitizer's channels.
                        oracle.jdbc.OraclePreparedStatement __sJT_stmt=oracleCtx.prepareOracleStatement(ctx,"64CheckOut","SELECT data_id" + "   FROM STATION_DATALOGGER" + " WHERE net =  :1 " + "  " + "AND sta =  :2 " + "  " + "AND ondate = TO_DATE( :3 " + " ) " + "AND data_nb =  :4 ");
                        if (oracleCtx.isNew()) __sJT_stmt.setFetchSize(2);
                        __sJT_stmt.setString(1, network);
                        __sJT_stmt.setString(2, sta);
                        __sJT_stmt.setString(3, ondate);
                        __sJT_stmt.setInt(4, data_nb);
                        rset5=oracleCtx.oracleExecuteQuery();
                        if (rset5.getMetaData().getColumnCount() != 1) RuntimeRefErrors.raise_WRONG_NUM_COLS(1, rset5.getMetaData().getColumnCount());
                        if (!rset5.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                        // data_id is joined with the digitizer serial in the board lookup below.
                        data_id = (rset5.getInt(1)); if (rset5.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                        if (rset5.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                     }
                     finally
                     {
                        if (rset5!=null) rset5.close();
                        oracleCtx.oracleClose();
                     }

            	  }
                 catch (java.sql.SQLException r)
                 {
            	 System.err.println("Error: " + r);
            	 // The message names the datalogger number, because that is the key of this query.
            	 System.err.println("Problem while retrieving datlog id for station " + network + "." + sta + " & ondate " + ondate + " & datlog nb " + data_nb);
            	 System.exit(1);
                 }
               // Finds the board by pairing the datalogger's data_id with the digitizer's serial
               // number.
               try
               {
                  // get connection
                  DefaultContext ctx = DefaultContext.getDefaultContext();
                  if (ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                  ExecutionContext.OracleContext  oracleCtx = ctx.getExecutionContext()==null ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();
                  OracleResultSet                 rset5 = null;

                  // execute query
                  try
                  {
                     // The pair data_id and serial_nb must match exactly one DATALOGGER_BOARD row.
                     oracle.jdbc.OraclePreparedStatement __sJT_stmt=oracleCtx.prepareOracleStatement(ctx,"65CheckOut","SELECT board_nb" + "   FROM DATALOGGER_BOARD" + " WHERE data_id =  :1 " + "  " + "AND serial_nb =  :2 ");
                     if (oracleCtx.isNew()) __sJT_stmt.setFetchSize(2);
                     __sJT_stmt.setInt(1, data_id);
                     __sJT_stmt.setString(2, serial_nb);
                     rset5=oracleCtx.oracleExecuteQuery();
                     if (rset5.getMetaData().getColumnCount() != 1) RuntimeRefErrors.raise_WRONG_NUM_COLS(1, rset5.getMetaData().getColumnCount());
                     if (!rset5.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                     // board_nb is written as the digitizer's board_nb attribute.
                     board_nb = (rset5.getInt(1)); if (rset5.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                     if (rset5.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                  }
                  finally
                  {
                     if (rset5!=null) rset5.close();
                     oracleCtx.oracleClose();
                  }

               }
               catch (java.sql.SQLException e)
               {
                  // On failure, the board number is taken instead from SERIALNBMAP, from the id of
                  // a type 'I' row whose serial matches. data_id plays no part in this fallback.
                  try
            	  {
                     // get connection
                     DefaultContext ctx = DefaultContext.getDefaultContext();
                     if (ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                     ExecutionContext.OracleContext  oracleCtx = ctx.getExecutionContext()==null ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();
                     OracleResultSet                 rset5 = null;

                     // execute query
                     try
                     {
                        // The serial is the only key here, so two type 'I' rows with the same
                        // serial end the run.
                        oracle.jdbc.OraclePreparedStatement __sJT_stmt=oracleCtx.prepareOracleStatement(ctx,"66CheckOut","SELECT id" + "   FROM SERIALNBMAP" + " WHERE type = 'I' and serial_nb =  :1 ");
                        if (oracleCtx.isNew()) __sJT_stmt.setFetchSize(2);
                        __sJT_stmt.setString(1, serial_nb);
                        rset5=oracleCtx.oracleExecuteQuery();
                        if (rset5.getMetaData().getColumnCount() != 1) RuntimeRefErrors.raise_WRONG_NUM_COLS(1, rset5.getMetaData().getColumnCount());
                        if (!rset5.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                        // board_nb takes the id column of the map row.
                        board_nb = (rset5.getInt(1)); if (rset5.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                        if (rset5.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                     }
                     finally
                     {
                        if (rset5!=null) rset5.close();
                        oracleCtx.oracleClose();
                     }

            	  }
                 catch (java.sql.SQLException r)
               	  {
                    System.err.println("Error: " + r);
                    // Reached only when both board lookups have failed.
                    System.err.println("Problem while retrieving board nb for datlog id " + data_id + " & serial nb " + serial_nb);
                    System.exit(1);
               	  }
               }
               
//---------------------------------------------------------------------
// add digitizer tag to DOM tree
//---------------------------------------------------------------------

               // create digitizer tag and attach to digitizers tag
               outTag = new String("digitizer");
               Element eDigitizer = document.createElement(outTag);

               // add number attribute to digitizer tag
               Attr    aDigi = document.createAttribute("number");
               // The number attribute is the digi_nb loop counter.
               aDigi.setValue(String.valueOf(digi_nb));
               eDigitizer.setAttributeNode(aDigi);

               // add board number attribute to digitizer tag
               Attr    aBoard = document.createAttribute("board_nb");
               // board_nb is the only device detail written on the digitizer element. The
               // digitizer's serial is used only to find it.
               aBoard.setValue(String.valueOf(board_nb));
               eDigitizer.setAttributeNode(aBoard);

               // attach digitizer to digitizers tag
               eDigitizers.appendChild(eDigitizer);

               // create channels tag and attach to digitizer
               outTag = new String("channels");
               Element eDiChannels = document.createElement(outTag);
               // This channels container is appended before its iterator opens, so a digitizer
               // without channel rows still gets it, although the earlier datalogger lookup would
               // already have ended the run.
               eDigitizer.appendChild(eDiChannels);

//---------------------------------------------------------------------
// loop on number of physical channels in digitizer
//---------------------------------------------------------------------
               // open iterator on digitizer physical channels in station
               {
                  // get connection
                  DefaultContext ctx = DefaultContext.getDefaultContext();
                  if (ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                  ExecutionContext.OracleContext  oracleCtx = ctx.getExecutionContext()==null ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();

                  // execute query
                  try
                  {
                     // Lists the physical channels of this digitizer in database order. code is
                     // closed after its loop and reopened for the next digitizer.
                     oracle.jdbc.OraclePreparedStatement __sJT_stmt=oracleCtx.prepareOracleStatement(ctx,"67CheckOut","SELECT pchannel_nb" + " FROM STATION_DIGITIZER_PCHANNEL" + " WHERE net =  :1 " + "  " + "AND sta =  :2 " + "  " + "AND ondate = TO_DATE( :3 " + " ) " + "AND digi_nb =  :4 ");
                     __sJT_stmt.setString(1, network);
                     __sJT_stmt.setString(2, sta);
                     __sJT_stmt.setString(3, ondate);
                     __sJT_stmt.setInt(4, digi_nb);
                     code=new  CODiChanIter(new OraRTResultSet(oracleCtx.oracleExecuteQuery(),__sJT_stmt,"67CheckOut",null));
                  }
                  finally
                  {
                     oracleCtx.oracleCloseQuery();
                  }

               }
            
               // loop on digitizer physical channels in station
               while (code.next())
               {
                  // The channel number from the iterator becomes the fifth key of the detail
                  // query.
                  pchannel_nb=code.pchannel_nb();

//---------------------------------------------------------------------
// checking with rset5 to read in other station-digitizer-pchannel fields
//---------------------------------------------------------------------
                  try
                  {
                     // get connection
                     DefaultContext ctx = DefaultContext.getDefaultContext();
                     if (ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                     ExecutionContext.OracleContext  oracleCtx = ctx.getExecutionContext()==null ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();
                     OracleResultSet                 rset5 = null;

                     // execute query
                     try
                     {
                        // Five columns describe where this digitizer channel feeds into a
                        // datalogger.
                        oracle.jdbc.OraclePreparedStatement __sJT_stmt=oracleCtx.prepareOracleStatement(ctx,"68CheckOut","SELECT data_nb, data_pchannel, digi_type, digi_polarity, digi_channel" + "   FROM STATION_DIGITIZER_PCHANNEL" + " WHERE net =  :1 " + "  " + "AND sta =  :2 " + "  " + "AND ondate = TO_DATE( :3 " + " ) " + "AND digi_nb =  :4 " + "  " + "AND pchannel_nb =  :5 ");
                        if (oracleCtx.isNew()) __sJT_stmt.setFetchSize(2);
                        __sJT_stmt.setString(1, network);
                        __sJT_stmt.setString(2, sta);
                        __sJT_stmt.setString(3, ondate);
                        __sJT_stmt.setInt(4, digi_nb);
                        __sJT_stmt.setInt(5, pchannel_nb);
                        rset5=oracleCtx.oracleExecuteQuery();
                        if (rset5.getMetaData().getColumnCount() != 5) RuntimeRefErrors.raise_WRONG_NUM_COLS(5, rset5.getMetaData().getColumnCount());
                        if (!rset5.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                        // Overwrites data_nb with this channel's datalogger. The later datalogger
                        // loop restarts data_nb at 1.
                        data_nb = (rset5.getInt(1)); if (rset5.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                        // pri_chan is the datalogger physical channel this digitizer channel
                        // feeds.
                        pri_chan = (rset5.getInt(2)); if (rset5.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                        // digi_type and digi_polarity are strings with no null check and go
                        // straight into attributes.
                        digi_type = (rset5.getString(3)); 
                        digi_polarity = (rset5.getString(4));
                        // digi_channel is required and becomes the module_number attribute.
                        module_nb = (rset5.getInt(5)); if (rset5.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                        if (rset5.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                     }
                     finally
                     {
                        if (rset5!=null) rset5.close();
                        oracleCtx.oracleClose();
                     }

                  }
                  catch (java.sql.SQLException e)
                  {
                     System.err.println("Error: " + e);
                     // The message names the digitizer and channel numbers, so the failing row can
                     // be found.
                     System.err.println("Problem while retrieving parameters for station " + network + "." + sta + " & ondate " + ondate + " & digi nb " + digi_nb + " & channel nb " + pchannel_nb);
                     System.exit(1);
               }
            
               // create chanenl tag and attach to diChannels tag
               outTag = new String("channel");
               // One channel element per iterator row, with the connection as its only child.
               Element eDiChannel = document.createElement(outTag);

               // add number attribute to channel tag
               Attr    aChan = document.createAttribute("number");
               aChan.setValue(String.valueOf(pchannel_nb));
               eDiChannel.setAttributeNode(aChan);

               // add type attribute to diChannel tag
               Attr    aDiType = document.createAttribute("type");
               // The type string is copied as stored, with no mapping.
               aDiType.setValue(digi_type);
               eDiChannel.setAttributeNode(aDiType);

               // add polarity attribute to diChannel tag
               Attr    aDiPolarity = document.createAttribute("polarity");
               // The polarity string is copied as stored.
               aDiPolarity.setValue(digi_polarity);
               eDiChannel.setAttributeNode(aDiPolarity);

               // attach channel to diChannels tag
               eDiChannels.appendChild(eDiChannel);

               
                  // create connection tag and attach to channel tag
               outTag = new String("connection");
               Element eDiConnection = document.createElement(outTag);

               // add type attribute to connection tag
               Attr    aDi_Connection_Type = document.createAttribute("type");
               // A digitizer channel always connects to a datalogger, so the type here is fixed
               // text rather than mapped from a code.
               aDi_Connection_Type.setValue("datalogger");
               eDiConnection.setAttributeNode(aDi_Connection_Type);

               // add number attribute to connection tag
               Attr    aDi_Connection_Number = document.createAttribute("number");
               // data_nb here is the value read for this channel, not the datalogger loop counter.
               aDi_Connection_Number.setValue(String.valueOf(data_nb));
               eDiConnection.setAttributeNode(aDi_Connection_Number);

               // add channel attribute to connection tag
               Attr    aDi_Fixed_Chan = document.createAttribute("fixed_channel");
               // pri_chan, from data_pchannel, appears as fixed_channel, the name used for
               // datalogger physical channels.
               aDi_Fixed_Chan.setValue(String.valueOf(pri_chan));
               eDiConnection.setAttributeNode(aDi_Fixed_Chan);

               // add module_nb attribute to connection tag
               Attr    aDi_Module_Nb = document.createAttribute("module_number");
               // module_nb is written as read from digi_channel.
               aDi_Module_Nb.setValue(String.valueOf(module_nb));
               eDiConnection.setAttributeNode(aDi_Module_Nb);

               // attach connection to channel tag
               eDiChannel.appendChild(eDiConnection);
               
               }

               // close digitizer channels iterator for station
               code.close();


		}
           
//---------------------------------------------------------------------
// loop on number of dataloggers in station
//---------------------------------------------------------------------
            // create dataloggers tag and attach to time
            outTag = new String("dataloggers");
            // Dataloggers come last in the period element, and the container exists even when
            // nb_data is 0.
            Element eDataloggers = document.createElement(outTag);
            eTime.appendChild(eDataloggers);

            // loop on number of dataloggers in station
            for (data_nb=1; data_nb<=nb_data; data_nb++)
            {
               // The enclosing for restarts data_nb at 1 and counts to nb_data from the STATION
               // row, so STATION_DATALOGGER must contain every number in that range for this
               // period.
               try
               {
                  // get connection
                  DefaultContext ctx = DefaultContext.getDefaultContext();
                  if (ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                  ExecutionContext.OracleContext  oracleCtx = ctx.getExecutionContext()==null ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();
                  OracleResultSet                 rset5 = null;

                  // execute query
                  try
                  {
                     // Keyed by the loop's data_nb. Of the two columns, only data_id is used
                     // later, for the serial lookups.
                     oracle.jdbc.OraclePreparedStatement __sJT_stmt=oracleCtx.prepareOracleStatement(ctx,"69CheckOut","SELECT data_id, nb_pchannel" + "   FROM STATION_DATALOGGER" + " WHERE net =  :1 " + "  " + "AND sta =  :2 " + "  " + "AND ondate = TO_DATE( :3 " + " ) " + "AND data_nb =  :4 ");
                     if (oracleCtx.isNew()) __sJT_stmt.setFetchSize(2);
                     __sJT_stmt.setString(1, network);
                     __sJT_stmt.setString(2, sta);
                     __sJT_stmt.setString(3, ondate);
                     __sJT_stmt.setInt(4, data_nb);
                     rset5=oracleCtx.oracleExecuteQuery();
                     if (rset5.getMetaData().getColumnCount() != 2) RuntimeRefErrors.raise_WRONG_NUM_COLS(2, rset5.getMetaData().getColumnCount());
                     if (!rset5.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                     // data_id keys DATALOGGER and, as fallback, SERIALNBMAP type 'A'.
                     data_id = (rset5.getInt(1)); if (rset5.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                     nb_pchannel = (rset5.getInt(2)); if (rset5.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                     if (rset5.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                  }
                  finally
                  {
                     if (rset5!=null) rset5.close();
                     oracleCtx.oracleClose();
                  }

               }
               catch (java.sql.SQLException e)
               {
                  System.err.println("Error: " + e);
                  // The message names the datalogger number, so the missing row can be found.
                  System.err.println("Problem while retrieving parameters for station " + network + "." + sta + " & ondate " + ondate + " & datlog nb " + data_nb);
                  System.exit(1);
               }

               // get serial number
               
               try
               {
                  // get connection
                  DefaultContext ctx = DefaultContext.getDefaultContext();
                  if (ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                  ExecutionContext.OracleContext  oracleCtx = ctx.getExecutionContext()==null ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();
                  OracleResultSet                 rset4 = null;

                  // execute query
                  try
                  {
                     // The first choice for the datalogger serial is DATALOGGER by data_id.
                     oracle.jdbc.OraclePreparedStatement __sJT_stmt=oracleCtx.prepareOracleStatement(ctx,"70CheckOut","SELECT serial_nb" + "   FROM DATALOGGER" + " WHERE data_id =  :1 ");
                     if (oracleCtx.isNew()) __sJT_stmt.setFetchSize(2);
                     __sJT_stmt.setInt(1, data_id);
                     rset4=oracleCtx.oracleExecuteQuery();
                     if (rset4.getMetaData().getColumnCount() != 1) RuntimeRefErrors.raise_WRONG_NUM_COLS(1, rset4.getMetaData().getColumnCount());
                     if (!rset4.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                     serial_nb = (rset4.getString(1));
                     if (rset4.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                  }
                  finally
                  {
                     if (rset4!=null) rset4.close();
                     oracleCtx.oracleClose();
                  }

               }
               catch (java.sql.SQLException e)
               {
                  // Fallback for dataloggers: SERIALNBMAP type 'A' with data_id as the id.
                  try
            	  {
                     // get connection
                     DefaultContext ctx = DefaultContext.getDefaultContext();
                     if (ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                     ExecutionContext.OracleContext  oracleCtx = ctx.getExecutionContext()==null ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();
                     OracleResultSet                 rset4 = null;

                     // execute query
                     try
                     {
                        // Type 'A' and the data_id together must match exactly one map row.
                        oracle.jdbc.OraclePreparedStatement __sJT_stmt=oracleCtx.prepareOracleStatement(ctx,"71CheckOut","SELECT serial_nb" + "   FROM SERIALNBMAP" + " WHERE type = 'A'" + " " + "AND id =  :1 ");
                        if (oracleCtx.isNew()) __sJT_stmt.setFetchSize(2);
                        __sJT_stmt.setInt(1, data_id);
                        rset4=oracleCtx.oracleExecuteQuery();
                        if (rset4.getMetaData().getColumnCount() != 1) RuntimeRefErrors.raise_WRONG_NUM_COLS(1, rset4.getMetaData().getColumnCount());
                        if (!rset4.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                        serial_nb = (rset4.getString(1));
                        if (rset4.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                     }
                     finally
                     {
                        if (rset4!=null) rset4.close();
                        oracleCtx.oracleClose();
                     }

            	  }
                 catch (java.sql.SQLException r)
                 {
            	 System.err.println("Error: " + r);
            	 // Reached only when both serial lookups have failed for this datalogger.
            	 System.err.println("Problem while retrieving serial nb for datlog id " + data_id);
            	 System.exit(1);
                 }

               }
               
//---------------------------------------------------------------------
// add datalogger tag to DOM tree
//---------------------------------------------------------------------

               // create datalogger tag and attach to dataloggers tag
               outTag = new String("datalogger");
               Element eDatalogger = document.createElement(outTag);

               // add number attribute to datalogger tag
               Attr    aDatalogger = document.createAttribute("number");
               // The number attribute is the loop counter used as the query key.
               aDatalogger.setValue(String.valueOf(data_nb));
               eDatalogger.setAttributeNode(aDatalogger);

               // add serial number attribute to datalogger tag
               Attr    aDataSerial = document.createAttribute("serial_number");
               // serial_nb holds the datalogger serial from whichever lookup succeeded.
               aDataSerial.setValue(serial_nb);
               eDatalogger.setAttributeNode(aDataSerial);

               // attach datalogger to dataloggers tag
               eDataloggers.appendChild(eDatalogger);

               // create channels tag and attach to datalogger
               outTag = new String("fixed_channels");
               Element eFixChannels = document.createElement(outTag);
               // fixed_channels holds one fixed_channel per datalogger physical channel row.
               eDatalogger.appendChild(eFixChannels);

//---------------------------------------------------------------------
// loop on number of physical channels in datalogger
//---------------------------------------------------------------------
               // open iterator on datalogger physical channels in station
               {
                  // get connection
                  DefaultContext ctx = DefaultContext.getDefaultContext();
                  if (ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                  ExecutionContext.OracleContext  oracleCtx = ctx.getExecutionContext()==null ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();

                  // execute query
                  try
                  {
                     // Lists this datalogger's physical channels in database order. cofh is closed
                     // after its loop and reopened for the next datalogger.
                     oracle.jdbc.OraclePreparedStatement __sJT_stmt=oracleCtx.prepareOracleStatement(ctx,"72CheckOut","SELECT pchannel_nb" + " FROM STATION_DATALOGGER_PCHANNEL" + " WHERE net =  :1 " + "  " + "AND sta =  :2 " + "  " + "AND ondate = TO_DATE( :3 " + " ) " + "AND data_nb =  :4 ");
                     __sJT_stmt.setString(1, network);
                     __sJT_stmt.setString(2, sta);
                     __sJT_stmt.setString(3, ondate);
                     __sJT_stmt.setInt(4, data_nb);
                     cofh=new  COFChannelIter(new OraRTResultSet(oracleCtx.oracleExecuteQuery(),__sJT_stmt,"72CheckOut",null));
                  }
                  finally
                  {
                     oracleCtx.oracleCloseQuery();
                  }

               }
            
               // loop on datalogger physical channels in station
               while (cofh.next())
               {
                  // The channel number from the iterator becomes the fifth key of the detail query
                  // and the fixed_channel number.
                  pchannel_nb=cofh.pchannel_nb();

//---------------------------------------------------------------------
// checking with rset5 to read in other station-datalogger-pchannel fields
//---------------------------------------------------------------------
                  try
                  {
                     // get connection
                     DefaultContext ctx = DefaultContext.getDefaultContext();
                     if (ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                     ExecutionContext.OracleContext  oracleCtx = ctx.getExecutionContext()==null ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();
                     OracleResultSet                 rset5 = null;

                     // execute query
                     try
                     {
                        // Four columns: three descriptive strings, which may be null, and the
                        // logical channel count, which may not.
                        oracle.jdbc.OraclePreparedStatement __sJT_stmt=oracleCtx.prepareOracleStatement(ctx,"73CheckOut","SELECT seed_io, nb_lchannel, board_type, channel_type" + "   FROM STATION_DATALOGGER_PCHANNEL" + " WHERE net =  :1 " + "  " + "AND sta =  :2 " + "  " + "AND ondate = TO_DATE( :3 " + " ) " + "AND data_nb =  :4 " + "  " + "AND pchannel_nb =  :5 ");
                        if (oracleCtx.isNew()) __sJT_stmt.setFetchSize(2);
                        __sJT_stmt.setString(1, network);
                        __sJT_stmt.setString(2, sta);
                        __sJT_stmt.setString(3, ondate);
                        __sJT_stmt.setInt(4, data_nb);
                        __sJT_stmt.setInt(5, pchannel_nb);
                        rset5=oracleCtx.oracleExecuteQuery();
                        if (rset5.getMetaData().getColumnCount() != 4) RuntimeRefErrors.raise_WRONG_NUM_COLS(4, rset5.getMetaData().getColumnCount());
                        if (!rset5.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                        seed_io = (rset5.getString(1));
                        // nb_lchannel bounds the logical channel loop below.
                        nb_lchannel = (rset5.getInt(2)); if (rset5.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                        board_type = (rset5.getString(3));
                        channel_type = (rset5.getString(4));
                        if (rset5.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                     }
                     finally
                     {
                        if (rset5!=null) rset5.close();
                        oracleCtx.oracleClose();
                     }

                  }
                  catch (java.sql.SQLException e)
                  {
                     System.err.println("Error: " + e);
                     // The message names the datalogger and physical channel numbers, so the
                     // failing row can be found.
                     System.err.println("Problem while retrieving parameters for station " + network + "." + sta + " & ondate " + ondate + " & datlog nb " + data_nb + " & physical channel nb " + pchannel_nb);
                     System.exit(1);
               }
            
               // create physical channel tag and attach to fixed_channels tag
               outTag = new String("fixed_channel");
               // One fixed_channel per iterator row, holding its attributes and a logical_channels
               // container.
               Element eFixChannel = document.createElement(outTag);

               // add number attribute to physical channel tag
               Attr    aPChanNumber = document.createAttribute("number");
               aPChanNumber.setValue(String.valueOf(pchannel_nb));
               eFixChannel.setAttributeNode(aPChanNumber);

               // add seed_io attribute to physical channel tag
               Attr    aSeed_IO = document.createAttribute("seed_io");
               // seed_io, board_type and channel_type are copied as stored, with no mapping.
               aSeed_IO.setValue(seed_io);
               eFixChannel.setAttributeNode(aSeed_IO);

               // add board type attribute to physical channel tag
               Attr    aBoard_Type = document.createAttribute("board_type");
               // board_type comes from the physical channel row, not from DATALOGGER_BOARD.
               aBoard_Type.setValue(board_type);
               eFixChannel.setAttributeNode(aBoard_Type);

               // add channel type attribute to physical channel tag
               Attr    aChannelType = document.createAttribute("channel_type");
               // channel_type comes from the same physical channel row.
               aChannelType.setValue(channel_type);
               eFixChannel.setAttributeNode(aChannelType);

               // attach fixed channel to fixed channels tag
               eFixChannels.appendChild(eFixChannel);

               // create logical channels tag and attach to fixed channel tag
               outTag = new String("logical_channels");
               Element eLogChannels = document.createElement(outTag);
               // Appended before the logical loop, so nb_lchannel of 0 leaves it empty.
               eFixChannel.appendChild(eLogChannels);

//---------------------------------------------------------------------
// loop on number of logical channels in physical channel
//---------------------------------------------------------------------
               // loop on number of datalogger logical channels in station
                for (lchannel_nb=1; lchannel_nb<=nb_lchannel; lchannel_nb++)
                {
                
                   // The enclosing loop counts lchannel_nb from 1 to nb_lchannel, so
                   // STATION_DATALOGGER_LCHANNEL must contain each of those numbers under this
                   // datalogger and physical channel.
                   try
                   {
               
                      // get connection
                      DefaultContext ctx = DefaultContext.getDefaultContext();
                      if (ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                      ExecutionContext.OracleContext  oracleCtx = ctx.getExecutionContext()==null ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();
                      OracleResultSet                 rset5 = null;

                      // execute query
                      try
                      {
                         // Twelve columns keyed by six values. The assignments below read them by
                         // position, in select-list order.
                         oracle.jdbc.OraclePreparedStatement __sJT_stmt=oracleCtx.prepareOracleStatement(ctx,"74CheckOut","SELECT seqfil_id, unit_signal, seedchan, location, samprate, clock_drift, flags, data_format, comp_type, block_size, remark, rfrequency" + "   FROM STATION_DATALOGGER_LCHANNEL" + " WHERE net =  :1 " + "  " + "AND sta =  :2 " + "  " + "AND ondate = TO_DATE( :3 " + " ) " + "AND data_nb =  :4 " + "  " + "AND pchannel_nb =  :5 " + "  " + "AND lchannel_nb =  :6 ");
                         if (oracleCtx.isNew()) __sJT_stmt.setFetchSize(2);
                         __sJT_stmt.setString(1, network);
                         __sJT_stmt.setString(2, sta);
                         __sJT_stmt.setString(3, ondate);
                         __sJT_stmt.setInt(4, data_nb);
                         __sJT_stmt.setInt(5, pchannel_nb);
                         __sJT_stmt.setInt(6, lchannel_nb);
                         rset5=oracleCtx.oracleExecuteQuery();
                         // Twelve columns are expected, one per assignment that follows.
                         if (rset5.getMetaData().getColumnCount() != 12) RuntimeRefErrors.raise_WRONG_NUM_COLS(12, rset5.getMetaData().getColumnCount());
                         if (!rset5.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                         // For the two nullable keys, getInt returns 0 on SQL NULL. wasNull then
                         // replaces the boxed 0 with null, so a real 0 and a missing value stay
                         // distinct.
                         seqfil_id = (new Integer(rset5.getInt(1))); if (rset5.wasNull()) seqfil_id = null; 
                         unit_id = (new Integer(rset5.getInt(2))); if (rset5.wasNull()) unit_id = null; 
                         seed_chan = (rset5.getString(3)); 
                         seed_loc = (rset5.getString(4)); 
                         // Apart from the two keys, the numeric columns must be non-null, and a
                         // null ends the run through the catch below.
                         samprate = (rset5.getDouble(5)); if (rset5.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                         drift = (rset5.getDouble(6)); if (rset5.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                         // flags, data_format, comp_type and remark are strings read without
                         // checks.
                         flags = (rset5.getString(7)); 
                         data_format = (rset5.getString(8)); 
                         comp_type = (rset5.getString(9)); 
                         block_size = (rset5.getInt(10)); if (rset5.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                         remark = (rset5.getString(11));
                         // rfreq, from the rfrequency column, is required like the sampling rate.
                         rfreq = (rset5.getDouble(12)); if (rset5.wasNull()) throw new sqlj.runtime.SQLNullException(); 
                         if (rset5.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                      }
                      finally
                      {
                         if (rset5!=null) rset5.close();
                         oracleCtx.oracleClose();
                      }
                   }
                   catch (java.sql.SQLException e)
                   {
                      System.err.println("Error: " + e);
                      // The message names all six keys, so the failing logical channel row can be
                      // found.
                      System.err.println("Problem while retrieving parameters for station " + network + "." + sta + " & ondate " + ondate + " & datlog nb " + data_nb + " & physical channel nb " + pchannel_nb + " & logical channel nb " + lchannel_nb);
                      System.exit(1);
                   }
            
                   // The filter name is looked up only for channels that reference a filter
                   // sequence.
                   if (seqfil_id != null)
                   {
                      try
                	  {
                         // get connection
                         DefaultContext ctx = DefaultContext.getDefaultContext();
                         if (ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                         ExecutionContext.OracleContext  oracleCtx = ctx.getExecutionContext()==null ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();
                         OracleResultSet                 rset6 = null;

                         // execute query
                         try
                         {
                            oracle.jdbc.OraclePreparedStatement __sJT_stmt=oracleCtx.prepareOracleStatement(ctx,"75CheckOut","SELECT name" + "   FROM FILTER_SEQUENCE" + " WHERE seqfil_id =  :1 ");
                            if (oracleCtx.isNew()) __sJT_stmt.setFetchSize(2);
                            // Inside this block seqfil_id is non-null, so the setInt branch is the
                            // one taken. The value 4 is java.sql.Types.INTEGER.
                            if (seqfil_id == null) __sJT_stmt.setNull(1, 4);
                               else __sJT_stmt.setInt(1, seqfil_id);
                            rset6=oracleCtx.oracleExecuteQuery();
                            if (rset6.getMetaData().getColumnCount() != 1) RuntimeRefErrors.raise_WRONG_NUM_COLS(1, rset6.getMetaData().getColumnCount());
                            if (!rset6.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                            // filter_name is set here for the current logical channel only.
                            filter_name = (rset6.getString(1));
                            if (rset6.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                         }
                         finally
                         {
                            if (rset6!=null) rset6.close();
                            oracleCtx.oracleClose();
                         }

                      }
                      catch (java.sql.SQLException e)
                      {
                      	 System.err.println("Error: " + e);
                      	 // The message names the sequence id that has no single FILTER_SEQUENCE
                      	 // row.
                      	 System.err.println("Problem while retrieving name for sequence of filters id " + seqfil_id);
                      	 System.exit(1);
                      }

                    }

                    // Always runs. comp_type is matched against D_FORMAT.id, and a code that does
                    // not match exactly one row ends the run.
                    try
                    {
                      // get connection
                      DefaultContext ctx = DefaultContext.getDefaultContext();
                      if (ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                      ExecutionContext.OracleContext  oracleCtx = ctx.getExecutionContext()==null ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();
                      OracleResultSet                 rset6 = null;

                      // execute query
                      try
                      {
                         // The compression code is bound as a string, unlike the numeric keys
                         // elsewhere.
                         oracle.jdbc.OraclePreparedStatement __sJT_stmt=oracleCtx.prepareOracleStatement(ctx,"76CheckOut","SELECT name" + "   FROM D_FORMAT" + " WHERE id =  :1 ");
                         if (oracleCtx.isNew()) __sJT_stmt.setFetchSize(2);
                         __sJT_stmt.setString(1, comp_type);
                         rset6=oracleCtx.oracleExecuteQuery();
                         if (rset6.getMetaData().getColumnCount() != 1) RuntimeRefErrors.raise_WRONG_NUM_COLS(1, rset6.getMetaData().getColumnCount());
                         if (!rset6.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                         // comp_name becomes the compression element's text.
                         comp_name = (rset6.getString(1));
                         if (rset6.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                      }
                      finally
                      {
                         if (rset6!=null) rset6.close();
                         oracleCtx.oracleClose();
                      }

                   }
                   catch (java.sql.SQLException e)
                   {
                      System.err.println("Error: " + e);
                      // The message names the compression code that failed.
                      System.err.println("Problem while retrieving name for compression id " + comp_type);
                      System.exit(1);
                   }  

                   // Runs for every logical channel, whatever unit_id holds.
                   try
                   {
                      // get connection
                      DefaultContext ctx = DefaultContext.getDefaultContext();
                      if (ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                      ExecutionContext.OracleContext  oracleCtx = ctx.getExecutionContext()==null ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();
                      OracleResultSet                 rset6 = null;

                      // execute query
                      try
                      {

                         oracle.jdbc.OraclePreparedStatement __sJT_stmt=oracleCtx.prepareOracleStatement(ctx,"77CheckOut","SELECT name" + "   FROM D_UNIT" + " WHERE id =  :1 ");
                         if (oracleCtx.isNew()) __sJT_stmt.setFetchSize(2);
                         // A null unit_id is bound as SQL NULL of type INTEGER. In SQL, "id =
                         // NULL" is never true, so the no-row check raises and the run stops with
                         // "unit id null".
                         if (unit_id == null) __sJT_stmt.setNull(1, 4);
                            else __sJT_stmt.setInt(1, unit_id);
                         rset6=oracleCtx.oracleExecuteQuery();
                         if (rset6.getMetaData().getColumnCount() != 1) RuntimeRefErrors.raise_WRONG_NUM_COLS(1, rset6.getMetaData().getColumnCount());
                         if (!rset6.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                         // unit_name becomes the units attribute of the logical channel.
                         unit_name = (rset6.getString(1));
                         if (rset6.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                      }
                      finally
                      {
                         if (rset6!=null) rset6.close();
                         oracleCtx.oracleClose();
                      }

                   }
                   catch (java.sql.SQLException e)
                   {
                      System.err.println("Error: " + e);
                      // The message names the unit id that failed.
                      System.err.println("Problem while retrieving name for unit id " + unit_id);
                      System.exit(1);

                   }

                   // create logical channel tag and attach to logical channels tag
                   outTag = new String("logical_channel");
                   // One logical_channel element per lchannel_nb. lchannel_nb itself is not
                   // written as an attribute.
                   Element eLogChannel = document.createElement(outTag);
                
                   // add seed_channel attribute to logical channel tag
                   Attr    aSeedChannel = document.createAttribute("seed_channel");
                   // seed_channel and seed_location are copied from seedchan and location as
                   // stored.
                   aSeedChannel.setValue(seed_chan);
                   eLogChannel.setAttributeNode(aSeedChannel);
               
                   // add seed_location attribute to logical channel tag
                   Attr    aSeedLocation = document.createAttribute("seed_location");
                   // location is not null-checked before it becomes the seed_location attribute.
                   aSeedLocation.setValue(seed_loc);
                   eLogChannel.setAttributeNode(aSeedLocation);
               
                   // add units attribute to logical channel tag
                   Attr    aUnits = document.createAttribute("units");
                   // units carries the D_UNIT name found above.
                   aUnits.setValue(unit_name);
                   eLogChannel.setAttributeNode(aUnits);
               
                   // attach logical channel to logical channels tag
                   eLogChannels.appendChild(eLogChannel);

                   // add sampling rate node to logical channels tag
                   outTag = new String("sampling_rate");
                   // Children of a logical channel come in this order: sampling_rate, frequency,
                   // clock_tolerance, seed_flags, optional filter_chain, data_format, compression,
                   // block_size, optional comment.
                   Element esampRate = document.createElement(outTag);
               
                   // add text to sampling rate tag
                   Text    tNodeSampRate = document.createTextNode(String.valueOf(samprate));
                   // The units attribute is set before the text node is appended. A samprate of 20
                   // is written as "20.0" with units Hz.
                   Attr    aSampRateUnits = document.createAttribute("units");
                   aSampRateUnits.setValue("Hz");
                   esampRate.setAttributeNode(aSampRateUnits);
                   esampRate.appendChild(tNodeSampRate);
                   eLogChannel.appendChild(esampRate);

                   // add frequency node to logical channels tag
                   outTag = new String("frequency");
                   // rfreq is formatted like the sampling rate and also labelled Hz.
                   Element efreq = document.createElement(outTag);
               
                   // add text to frequency tag
                   Text    tNodeFreq = document.createTextNode(String.valueOf(rfreq));
                   Attr    aFreqUnits = document.createAttribute("units");
                   aFreqUnits.setValue("Hz");
                   efreq.setAttributeNode(aFreqUnits);
                   efreq.appendChild(tNodeFreq);
                   eLogChannel.appendChild(efreq);

                   // add clock tolerance node to logical channels tag
                   outTag = new String("clock_tolerance");
                   // clock_tolerance has no units attribute. A drift of 0.0001 is written as
                   // "1.0E-4".
                   Element eDrift = document.createElement(outTag);
               
                   // add text to clock tolerance tag
                   Text    tNodeDrift = document.createTextNode(String.valueOf(drift));
                   eDrift.appendChild(tNodeDrift);
                   eLogChannel.appendChild(eDrift);

                   // add flags node to logical channels tag
                   outTag = new String("seed_flags");
                   // The flags string is copied as stored into the element's text.
                   Element eFlags = document.createElement(outTag);
               
                   // add text to flags tag
                   Text    tNodeFlags = document.createTextNode(flags);
                   eFlags.appendChild(tNodeFlags);
                   eLogChannel.appendChild(eFlags);

                   // add filter sequence node to logical channels tag
                   if (seqfil_id != null)
                   {
                      // filter_chain appears only for channels with a sequence, so readers must
                      // treat it as optional.
                      outTag = new String("filter_chain");
                      Element eFilter = document.createElement(outTag);
               
                      // add text to filter chain tag
                      Text    tNodeFilter = document.createTextNode(filter_name);
                      eFilter.appendChild(tNodeFilter);
                      eLogChannel.appendChild(eFilter);
                   }

                   // add data format node to logical channels tag
                   outTag = new String("data_format");
                   // data_format is the raw column text. Only the compression code is translated
                   // to a name.
                   Element eFormat = document.createElement(outTag);
               
                   // add text to data format tag
                   Text    tNodeFormat = document.createTextNode(data_format);
                   eFormat.appendChild(tNodeFormat);
                   eLogChannel.appendChild(eFormat);

                   // add compression node to logical channels tag
                   outTag = new String("compression");
                   // The text is the D_FORMAT name, not the stored code.
                   Element eCompression = document.createElement(outTag);
               
                   // add text to compression tag
                   Text    tNodeCompression = document.createTextNode(comp_name);
                   eCompression.appendChild(tNodeCompression);
                   eLogChannel.appendChild(eCompression);

                   // add block size node to logical channels tag
                   outTag = new String("block_size");
                   // block_size is a required integer, so 512 is written as "512".
                   Element eBlockSize = document.createElement(outTag);
               
                   // add text to block size tag
                   Text    tNodeBlockSize = document.createTextNode(String.valueOf(block_size));
                   eBlockSize.appendChild(tNodeBlockSize);
                   eLogChannel.appendChild(eBlockSize);

                   // add comment node to logical channels tag
                   if (remark != null)
                   {
                      // Added only when remark is non-null. An empty remark still produces an
                      // empty comment element.
                      outTag = new String("comment");
                      Element eRemark = document.createElement(outTag);
               
                      // add text to comment tag
                      Text    tRemark = document.createTextNode(remark);
                      eRemark.appendChild(tRemark);
                      eLogChannel.appendChild(eRemark);
                   }
                 } // close loop on logical channels
               } // close loop on datalogger physical channels

               // close datalogger channels iterator for station
               cofh.close();
               
            } // close loop on number of dataloggers in station          

         } // while loop on time

         // close station iterator
         cost.close();         
         
         // use a Transformer for output
         DOMSource              domSource=new DOMSource(document);
         // The output file is only opened after the whole tree is built. Any System.exit during
         // the queries therefore leaves an existing file of the same name untouched. The relative
         // name, e.g. "Station.XX.ABC.xml" for "XX.ABC", resolves against the working directory,
         // and a file already there is overwritten.
         // The stream is closed once written.
         try (FileOutputStream out=new FileOutputStream(outFileName))
         {
            // StreamResult wraps the open stream, so the transformer writes straight into the
            // file.
            StreamResult           result=new StreamResult(out);
            TransformerFactory     tf=TransformerFactory.newInstance();
            // newTransformer without a stylesheet gives an identity transform, which serialises
            // the tree unchanged.
            Transformer            transformer=tf.newTransformer();
            // INDENT yes requests line breaks and nesting. The width of the indentation is left to
            // the transformer implementation.
            transformer.setOutputProperty(OutputKeys.INDENT,"yes");
            // Without the declaration, the file begins directly with the station start tag.
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION,"yes");
            // Serialisation happens only after every period and the station iterator have been
            // processed.
            transformer.transform(domSource,result);
         }
         
      }
      catch (Exception exc)
      {
         // Anything not handled by the per-query catches ends up here, e.g. a null ondate, a
         // parser or transformer failure, or a file error. It prints a stack trace and ends the
         // process with status 1, like the per-query handlers.
         exc.printStackTrace();
         // Exits with the same status 1 as the per-query handlers, so callers cannot tell the two
         // kinds of failure apart by status.
         System.exit(1);
      }
   }
    
}
