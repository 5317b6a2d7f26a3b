/*
 * Loads one sensor description from a parsed XML tree into relational tables, and removes stored
 * sensor rows, running every statement through the default connection context of the sqlj runtime.
 * SAXSensorExtract walks from the sensor element to its time ranges, then to each range's
 * components, then to each component's filter stages. It prints what it reads and, when writing is
 * on, inserts Sensor, Sensor_Component, Response, stage and D_Unit rows. Ids pass downward through
 * sequences: a sensor id per range, respseq per component, and hpseq, lpseq or pzseq per stage,
 * with child rows reading CURRVAL, so each parent insert must run before its children. Before a
 * full reload it calls SAXSensorDelete, and for a replaced range SAXSensorTimeDelete; both delete
 * child tables before the tables they are reached through.
 */
import dom.ParserWrapper;

import java.sql.SQLException;
import java.text.SimpleDateFormat;

import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import sqlj.runtime.ExecutionContext;
import sqlj.runtime.ref.DefaultContext;

/**
 * SAXSensorExtract keeps its ids, counters and diff state in local variables, so loading several
 * sensor nodes one after another on the same instance shares no per-sensor state through fields.
 * No statement in this class commits; the only transaction control it issues is the rollback taken
 * when a polynomial name is unknown.
 */
class SAXSensor {
	protected long fIgnorableWhitespace;
	protected ParserWrapper.DocumentInfo fDocumentInfo;

    /**
     * Keeps the reference it is given and replaces any earlier one; passing null clears it.
     */
    public void setDocumentInfo(ParserWrapper.DocumentInfo doc) {
	fDocumentInfo = doc;
    }

    /**
     * Loads one sensor element into the database. update == 1 enables writes and any other value
     * only prints. verbose == 1 prints the parsed tree. sensor_diff_doc, when given, limits writes
     * to the time ranges that SAXDiff marks. Without it, or when SAXDiff sets DeleteAll, every row
     * for the serial number is replaced.
     */
    public void SAXSensorExtract(Node sensor_node, int verbose, int update, Node sensor_diff_doc) {

	    // The node passed in is a wrapper, and the sensor element is its first child. If that
	    // child is missing, the attribute read on the next line throws before any output.
	    Node sensor = sensor_node.getFirstChild();
	    // serial_number is the only attribute of the sensor element that this method reads; it
	    // keys every query, delete and insert below.
	    NamedNodeMap attrs = sensor.getAttributes();
	    // serial_number is required. A missing attribute ends the run with a NullPointerException
	    // before any database work.
	    String serialNbStr = attrs.getNamedItem("serial_number").getNodeValue().trim();
	    // Created even when there is no diff document. Its Times and DeleteAll are read only
	    // inside branches that first check sensor_diff_doc != null, so they are never used before
	    // SAXDiffExtract has filled them.
	    SAXDiff sax_diff = new SAXDiff();
	    // Starting value only. In the new-sensor, INSERT and DELETE_INSERT paths a query sets it
	    // for the current range before that range's Sensor, Sensor_Component and Response rows are
	    // written.
	    int sensorId = -1;

	    System.out.println("");
	    // The empty catch below covers the whole listing, including the iterator's next and close
	    // calls, so a failure anywhere in the listing only shortens the printout.
	    try {
		    // Used only to print the installation dates from the listing below.
		    SimpleDateFormat fmt = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		    // Every statement runs on the default connection context, which must be installed
		    // before this class is used. A missing context raises an error instead of opening a
		    // connection.
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    // The Oracle-specific context comes from the connection's execution context. Every
		    // statement block in this class prepares and executes through an object fetched this
		    // way, one block at a time.
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
 		   // Declared before the inner try so that the loop, which runs after that try's finally
 		   // clause, can still read it.
 		   SensorIter sensorIterator;
  try
      {
        // Lists where this serial number is already installed, for display only. An SQLException
        // here is ignored and loading goes on.
        OraclePreparedStatement statement = __oracleContext.prepareOracleStatement(__ctx, "1CheckIn", 
                                                       "SELECT DISTINCT net, sta, ondate, offdate FROM STATION_SENSOR WHERE SENSOR_ID IN (SELECT DISTINCT SENSOR_ID FROM SENSOR WHERE SERIAL_NB =  :1  )");
        // The subquery matches every Sensor row with this serial number, so a sensor installed at
        // several stations, or over several ranges, prints one line for each distinct net, sta,
        // ondate and offdate.
        statement.setString(1, serialNbStr);
        sensorIterator = new SensorIter(
                  new sqlj.runtime.ref.OraRTResultSet(__oracleContext.oracleExecuteQuery(), statement, "1CheckIn", null));
      }
      finally { __oracleContext.oracleCloseQuery(); }
		    // When the serial number is new, the first next returns false and nothing is printed;
		    // the load then goes on exactly as for a known sensor.
		    while (sensorIterator.next()){
			 System.out.println("Sensor " + serialNbStr + " installed at " + sensorIterator.net() + "." + sensorIterator.sta() + " from " + fmt.format(sensorIterator.ondate()) + " to " + fmt.format(sensorIterator.offdate()));
		    }
		    // Releases the iterator's result set. A failure here lands in the same empty handler
		    // and does not stop loading.
		    sensorIterator.close();

            }
	    catch (SQLException se)
	    {
	    }

	    System.out.println("");
	    // Prepare SAXDiff
	   if (sensor_diff_doc != null){
		// The diff content sits two levels below the diff document node.
		sax_diff.SAXDiffExtract(sensor_diff_doc.getFirstChild().getFirstChild());
		// DeleteAll turns the run into a full reload. With the diff document cleared, the block
		// below deletes everything for the serial number, and every time range takes the
		// new-sensor path.
		if (sax_diff.DeleteAll) {
			// Only this method's parameter is reassigned; the caller's node is untouched. sax_diff
			// keeps its parsed Times, but every later read of them is guarded by the now-null
			// reference, so they are not consulted again.
			sensor_diff_doc = null;
		}
		System.out.println("");
	   }

		// If only Insert - delete all old information for this serial number
	    if (update == 1 && sensor_diff_doc == null){

		// Runs before the range loop, so the old rows are removed before the new ones are inserted
		// and the new rows cannot be caught by this delete. With update other than 1 nothing is
		// deleted, even without a diff document.
		SAXSensorDelete(serialNbStr);
	    }

	    // Verbose output goes to standard output and is printed whether or not writes are enabled,
	    // so a run with update 0 and verbose 1 only shows the parsed tree.
	    if (verbose == 1)
		System.out.println(" Sensor: " + serialNbStr);

	    // The sensor element's children are its time ranges, read as siblings. Each carries begin
	    // and end attributes and starts with an identification child followed by its components.
	    Node instrument_component = sensor.getFirstChild();
	    NamedNodeMap instrument_component_attribute;
	    Node in, corner, per;
	    Node component;
	    NamedNodeMap component_attribute;
	    Node sensitivity;
	    Node frequency;
	    NamedNodeMap filter_attribute;
	    // Set only for ranges that write a Sensor row, where it becomes nb_component; print-only
	    // ranges leave it unchanged.
	    int compCount = 0;
	    int respCount;
	    int pzCount;

	    // i is the position of the current range among the sensor's children and indexes
	    // sax_diff.Times, so the diff must list its ranges in the same order as this document.
	    int i=-1;
	   // The loop ends at the first null sibling. A sensor element with no ranges writes nothing
	   // beyond the delete above.
	   while (instrument_component != null) {
		    // i starts at -1 so the first time range gets index 0 in sax_diff.Times.
		    i++;
		    // begin and end are read from here again, trimmed, in each branch that needs them
		    // rather than once per range.
		    instrument_component_attribute = instrument_component.getAttributes();
		    // getNamedItem returns null for a missing attribute, so with verbose set a range
		    // without begin or end throws here before anything is written for that range.
		    if (verbose == 1)
			System.out.println("  Time: " + instrument_component_attribute.getNamedItem("begin").getNodeValue().trim() + " --> " + instrument_component_attribute.getNamedItem("end").getNodeValue().trim());

		    // Add name
		    Node identification = instrument_component.getFirstChild();
		    // The identification's whole text content becomes the Sensor name. It is not trimmed,
		    // unlike the attributes.
		    String nameStr = new String(identification.getTextContent());
		    if (verbose == 1)
			System.out.println("   Identification: " + nameStr);

		    // Diff mode. The range's Times code selects one preparation: INSERT draws a fresh
		    // sensor id, DELETE_INSERT reads the stored id and removes the old range, and
		    // UPDATE_END changes only offdate. Any other code does nothing in this block.
		    if (update == 1 && sensor_diff_doc != null) { // Update case
		      // ondate and offdate are bound as strings. The database converts them, so the
		      // begin/end text must be in a form the session accepts. The same text is used to
		      // insert, update and delete a range, so matching rows depends on that conversion
		      // being the same each time.
		      String ondateStr = new String(instrument_component_attribute.getNamedItem("begin").getNodeValue().trim());
		      String offdateStr = new String(instrument_component_attribute.getNamedItem("end").getNodeValue().trim());

			// Insert case
			if (sax_diff.Times[i] == Constant.INSERT) {
			    // A range new to this sensor gets its id from sensorseq, the same way every range
			    // does in the full-load branch further down.
			    try {

	  {
		    // Each statement block fetches the default context again instead of reusing the one
		    // from the listing above; the checks raise an error rather than proceed without a
		    // connection or execution context.
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  // Declared outside the try so that the finally clause can close the result set even when the
  // query or one of the checks throws.
  OracleResultSet __sJT_rs = null;
  try
      {
        // The query has no bind variables. Each execution advances sensorseq, so every range that
        // takes this path consumes one value.
        OraclePreparedStatement statement = __oracleContext.prepareOracleStatement(__ctx, "2CheckIn", 
                                                       "SELECT sensorseq.NEXTVAL   FROM DUAL");
        // A fetch size of 2 is enough to read the one expected row and see whether a second
        // exists.
        if (__oracleContext.isNew()) statement.setFetchSize(2);
        __sJT_rs = __oracleContext.oracleExecuteQuery();

          // Single-row select rules: exactly one column, at least one row, a non-null value and no
          // second row. Any break raises an SQLException.
          if (__sJT_rs.getMetaData().getColumnCount() != 1)
            sqlj.runtime.error.RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __sJT_rs.getMetaData().getColumnCount());
          if (!__sJT_rs.next())
            sqlj.runtime.error.RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
          // Overwrites sensorId for this time range; every Sensor, Sensor_Component and Response
          // row below uses it.
          sensorId = __sJT_rs.getInt(1);
          // getInt returns 0 for SQL NULL, so wasNull is what separates a null value from a real
          // 0. A null ends in an SQLException, and the handler below exits.
          if (__sJT_rs.wasNull())
            throw new sqlj.runtime.SQLNullException();
          if (__sJT_rs.next())
            sqlj.runtime.error.RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
      }
      finally
      {
       if (__sJT_rs != null) __sJT_rs.close();
        // Runs after the result set is closed, whether the select succeeded or threw.
        __oracleContext.oracleClose();
      }  }

			    }
		            catch (SQLException e)
		            {
		        	// A failed id fetch ends the process with status 1 and skips all later ranges.
		        	// This handler issues no rollback.
		        	System.err.println("Exception: " + e);
		        	System.err.println("Problem while retrieving sensorseq sequence.");
		        	System.exit(1);
		            }
			}
				// Delete case
			else   if (sax_diff.Times[i] == Constant.DELETE_INSERT){
			    // The stored sensor_id is read before the range is deleted. The insert further
			    // down then writes the new Sensor row with that same id, so the range keeps its id
			    // across the replacement.
			    try {

			 {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  OracleResultSet __sJT_rs = null;
  try
      {
        // Matches one range by serial number and ondate. No match, or more than one, makes the
        // checks below raise an SQLException, and the handler exits before anything is deleted.
        OraclePreparedStatement statement = __oracleContext.prepareOracleStatement(__ctx, "3CheckIn", 
                                                       "SELECT sensor_id   FROM SENSOR WHERE serial_nb =  :1   AND ondate =  :2 ");
        if (__oracleContext.isNew()) statement.setFetchSize(2);
        statement.setString(1, serialNbStr);
	statement.setString(2, ondateStr);
        __sJT_rs = __oracleContext.oracleExecuteQuery();

          if (__sJT_rs.getMetaData().getColumnCount() != 1)
            sqlj.runtime.error.RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __sJT_rs.getMetaData().getColumnCount());
          if (!__sJT_rs.next())
            sqlj.runtime.error.RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
          sensorId = __sJT_rs.getInt(1);
          if (__sJT_rs.wasNull())
            throw new sqlj.runtime.SQLNullException();
          if (__sJT_rs.next())
            sqlj.runtime.error.RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
      }
      finally
      {
       if (__sJT_rs != null) __sJT_rs.close();
        __oracleContext.oracleClose();
      }  }

			    }
	            	catch (SQLException e)
		    	{
	         	    System.err.println("Exception: " + e);
	          	    System.err.println("Problem while retrieving sensor_id.");
	          	    System.exit(1);
		    	}
			    // Removes this time range's rows children first. The same range is inserted again
			    // by the block below, since code 3 also passes Times[i] >= 2.
			    SAXSensorTimeDelete(serialNbStr,ondateStr);
			}
			// Update case
			else   if (sax_diff.Times[i] == Constant.UPDATE_END){
		   		// Only the off date changes. The Sensor row keeps its id, name and components, and
		   		// the write blocks further down act only on codes of at least Constant.INSERT.
		   		try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  // The update count is not checked. A begin text that matches no stored ondate updates zero rows,
  // raises no error, and the run goes on.
  OraclePreparedStatement statement = __oracleContext.prepareOracleBatchableStatement(__ctx, "4CheckIn", 
                                                         "UPDATE Sensor SET offdate =  :1   WHERE serial_nb =  :2   AND ondate =  :3 ");
        statement.setString(1, offdateStr);
	statement.setString(2, serialNbStr);
	statement.setString(3, ondateStr);
        __oracleContext.oracleExecuteBatchableUpdate();
      }
      }
		    	catch (SQLException e)
 		    	{
         	    		System.err.println("Exception: " + e);
          	    		System.err.println("Problem while updating Sensor table.");
          	    		System.exit(1);
		    	}
			}

		    }
		  // New Sensor
		  else if(update == 1 && sensor_diff_doc == null){

			    // Full-load path, taken with no diff document or after DeleteAll. Every range gets
			    // a fresh id from sensorseq, because the old rows for the serial number were
			    // deleted before the loop.
			    try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  OracleResultSet __sJT_rs = null;
  try
      {
        OraclePreparedStatement statement = __oracleContext.prepareOracleStatement(__ctx, "5CheckIn", 
                                                       "SELECT sensorseq.NEXTVAL   FROM DUAL");
        // The fetch size is set only when isNew reports true, so repeated executions of this
        // statement do not set it again.
        if (__oracleContext.isNew()) statement.setFetchSize(2);
        __sJT_rs = __oracleContext.oracleExecuteQuery();

          if (__sJT_rs.getMetaData().getColumnCount() != 1)
            sqlj.runtime.error.RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __sJT_rs.getMetaData().getColumnCount());
          if (!__sJT_rs.next())
            sqlj.runtime.error.RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
          sensorId = __sJT_rs.getInt(1);
          if (__sJT_rs.wasNull())
            throw new sqlj.runtime.SQLNullException();
          if (__sJT_rs.next())
            sqlj.runtime.error.RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
      }
      finally
      {
        if (__sJT_rs != null) __sJT_rs.close();
        __oracleContext.oracleClose();
      }
  }

			    }

		   	 catch (SQLException e)
		    	{
       	    		 System.err.println("Exception: " + e);
         	    	 	 System.err.println("Problem while retrieving sensorseq sequence.");
          	    		 System.exit(1);
		   	}
		    }


		    // Insert into Sensor unless only the off date is updated
		   if ( update == 1 && (sensor_diff_doc == null || (sensor_diff_doc != null && sax_diff.Times[i] >= Constant.INSERT))) {
		      // Read again here because the variables of the diff branch are scoped to that block;
		      // this block also runs on the full-load path, where that branch never ran.
		      String ondateStr = new String(instrument_component_attribute.getNamedItem("begin").getNodeValue().trim());
		      String offdateStr = new String(instrument_component_attribute.getNamedItem("end").getNodeValue().trim());
			// The first child of a time range is the identification and the rest are components.
			// Example: identification plus three components gives 3. getChildNodes counts every
			// node, so this holds only when the children are all elements (SAXExtract removes the
			// whitespace-only text nodes).
			compCount = instrument_component.getChildNodes().getLength() -1;

		    try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  // Writes the range's Sensor row with the id obtained above. The lddate column takes the database
  // clock, not a value from the document.
  OraclePreparedStatement statement = __oracleContext.prepareOracleBatchableStatement(__ctx, "6CheckIn", 
                                                         "INSERT INTO Sensor (sensor_id, name, serial_nb, ondate, offdate, nb_component, lddate)\n\t\t\t\t\t\tVALUES ( :1  ,  :2  ,  :3  ,  :4  ,  :5  ,  :6  , SYSDATE)");
        statement.setInt(1, sensorId);
	statement.setString(2, nameStr);
	statement.setString(3, serialNbStr);
	statement.setString(4, ondateStr);
	statement.setString(5, offdateStr);
	statement.setInt(6, compCount);
        __oracleContext.oracleExecuteBatchableUpdate();
      }
      }
               	 catch (SQLException e)
	         {
         	     System.err.println("Exception: " + e);
                     System.err.println("Problem while inserting into Sensor table.");
                     System.exit(1);
	         }

		    }

		    // Restarts at 0 for each range, so component_nb runs 1, 2, 3 within each Sensor row.
		    int cComp = 0;
		    // Components start at the second child, after the identification. cComp numbers them
		    // from 1 into component_nb.
		    component = instrument_component.getFirstChild().getNextSibling();
		    // Both unit ids live for the whole range but are reset for each component before its
		    // lookups, so a failed lookup cannot reuse a unit from an earlier component.
		    int respUnitId=0;
		    int respUnitOutId=0;
		    // The loop also runs in print-only mode: every component and stage is still visited
		    // for verbose output, while all writes inside it are guarded by the update and Times
		    // checks.
		    while (component !=null) {
			cComp++;
			// respCount and pzCount restart for each component, so resp_nb starts at 1 per
			// component. Example: high_pass, pole, pole, low_pass gives resp_nb 1 (H), 2 (Z), 3
			// (L).
			respCount = 0;
			pzCount = 0;
			component_attribute = component.getAttributes();
			// A component's first child holds the sensitivity text and its second the frequency
			// text. Its third child holds the filter stages.
			sensitivity = component.getFirstChild().getFirstChild();
		    // Each component needs at least two children, each holding a text node; if either is
		    // missing, getFirstChild returns null and this line throws.
		    frequency = component.getFirstChild().getNextSibling().getFirstChild();
		    if (verbose == 1)
			System.out.println("   Component: " + component_attribute.getNamedItem("type").getNodeValue().trim() + " | " + component_attribute.getNamedItem("units").getNodeValue().trim() + " | " + sensitivity.getNodeValue() + " | " + frequency.getNodeValue());

		    // Sensitivity and frequency are parsed, and the component row written, only when the
		    // range is being written. A print-only run never parses them, so bad numbers show up
		    // only once update is set.
		    if (update == 1 && (sensor_diff_doc == null || (sensor_diff_doc != null && sax_diff.Times[i] >= Constant.INSERT))) {
		    	    // Sensitivity and frequency must parse as doubles. A NumberFormatException is
		    	    // not caught and ends the run.
		    	    double sensitivityDou = new Double(sensitivity.getNodeValue());
			    double frequenceDou = new Double(frequency.getNodeValue());
			    // The type attribute fills both channel_comp and component_type. The value "X"
			    // also picks the output unit below.
			    String channelCompStr = new String(component_attribute.getNamedItem("type").getNodeValue().trim()) ;

			    try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  // This insert draws respseq.NEXTVAL for the component. Every Response row written afterwards for
  // the same component uses respseq.CURRVAL, so this statement must run first, in the same
  // session, with no other respseq.NEXTVAL drawn in between.
  OraclePreparedStatement statement = __oracleContext.prepareOracleBatchableStatement(__ctx, "7CheckIn", 
                                                         "INSERT INTO Sensor_Component (sensor_id, component_nb, channel_comp, component_type, sensitivity, frequency, seqresp_id, lddate)\n\t\t\t\t\t\t\tVALUES ( :1  ,  :2  ,  :3  ,  :4  ,  :5  ,  :6  , respseq.NEXTVAL, SYSDATE)");
        // sensorId ties this component to the range's Sensor row; for a DELETE_INSERT range it is
        // the id read before the old rows were removed.
        statement.setInt(1, sensorId);
	statement.setInt(2, cComp);
	statement.setString(3, channelCompStr);
	statement.setString(4, channelCompStr);
	statement.setDouble(5, sensitivityDou);
	statement.setDouble(6, frequenceDou);
        __oracleContext.oracleExecuteBatchableUpdate();
      }
      }
              	catch (SQLException e)
              	{
                	System.err.println("Exception: " + e);
                	System.err.println("Problem while inserting into Sensor_Component table.");
                	System.exit(1);
              	}


			    // The trimmed units text is the component's input unit. It is matched against
			    // D_Unit.name with = and, when unmatched, becomes the name of a new unit row.
			    String unitsStr = new String(component_attribute.getNamedItem("units").getNodeValue().trim()) ;

		    // Reset per component so a failed lookup leaves 0 rather than the previous component's
		    // unit.
		    respUnitId=0;
		    // Every SQLException from this lookup is ignored, including no row, several rows and a
		    // null id. Each leaves respUnitId at 0, which the next step reads as an unknown unit.
		    // A stored D_Unit id of 0 is read the same way.
		    try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  OracleResultSet __sJT_rs = null;
  try
      {
        // The name is not assumed to be unique. Two rows with this name make the select fail, and
        // the empty handler below hides that failure.
        OraclePreparedStatement statement = __oracleContext.prepareOracleStatement(__ctx, "8CheckIn", 
                                                       "SELECT id   FROM D_Unit WHERE name =  :1 ");
        if (__oracleContext.isNew()) statement.setFetchSize(2);
        statement.setString(1, unitsStr);
        __sJT_rs = __oracleContext.oracleExecuteQuery();

          if (__sJT_rs.getMetaData().getColumnCount() != 1)
            sqlj.runtime.error.RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __sJT_rs.getMetaData().getColumnCount());
          if (!__sJT_rs.next())
            sqlj.runtime.error.RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
          // The id is stored before the null and second-row checks. When several rows share the
          // name, respUnitId keeps the first row's id after the select raises; a null id leaves 0.
          respUnitId = __sJT_rs.getInt(1);
          if (__sJT_rs.wasNull())
            throw new sqlj.runtime.SQLNullException();
          if (__sJT_rs.next())
            sqlj.runtime.error.RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
      }
      finally
      {
      if (__sJT_rs != null) __sJT_rs.close();
        __oracleContext.oracleClose();
      }
   }

		    		 }
		   catch (SQLException e){
		   }

			    // Unknown unit: create it
			    if (respUnitId == 0) {

				// Creating the unit takes two statements that share one handler: draw an id from
				// uniseq, then insert the D_Unit row with the trimmed units text and a null
				// description. A failure in either exits.
				try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  OracleResultSet __sJT_rs = null;
  try
      {
        OraclePreparedStatement statement = __oracleContext.prepareOracleStatement(__ctx, "9CheckIn", 
                                                       "SELECT uniseq.NEXTVAL   FROM DUAL");
        if (__oracleContext.isNew()) statement.setFetchSize(2);
        __sJT_rs = __oracleContext.oracleExecuteQuery();

          if (__sJT_rs.getMetaData().getColumnCount() != 1)
            sqlj.runtime.error.RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __sJT_rs.getMetaData().getColumnCount());
          if (!__sJT_rs.next())
            sqlj.runtime.error.RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
          // The new id replaces 0 in respUnitId, so the Response rows written below point to the
          // unit just created.
          respUnitId = __sJT_rs.getInt(1);
          if (__sJT_rs.wasNull())
            throw new sqlj.runtime.SQLNullException();
          if (__sJT_rs.next())
            sqlj.runtime.error.RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
      }
      finally
      {
        if (__sJT_rs != null) __sJT_rs.close();
        __oracleContext.oracleClose();
      }
      }

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  // Uses the id drawn just above. A failure here exits before any Response row could refer to the
  // unit.
  OraclePreparedStatement statement = __oracleContext.prepareOracleBatchableStatement(__ctx, "10CheckIn", 
                                                         "INSERT INTO D_Unit (id, name, description)\n\t\t\t\t\t\t\t\tVALUES ( :1  ,  :2  , NULL)");
        statement.setInt(1, respUnitId);
	statement.setString(2, unitsStr);
        __oracleContext.oracleExecuteBatchableUpdate();
      }
      }

		        	catch (SQLException e)
                		{
                    		System.err.println("Exception: " + e);
                    		System.err.println("Problem while inserting into D_Unit table.");
                   	  	System.exit(1);
                		}
			    }
			    // The output unit follows the component type: "X" maps to COUNTS and any other
			    // type to V. A missing unit row is created with an id from uniseq, as for the
			    // input unit.
			    if (channelCompStr.equals("X")) {

				   // Reset before the lookup so that a failure caught below leaves 0, which
				   // triggers creation, instead of the previous component's output unit.
				   respUnitOutId=0;
				try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  OracleResultSet __sJT_rs = null;
  try
      {
        // COUNTS is a fixed name in the query, so once that row exists every X component in the
        // run shares it.
        OraclePreparedStatement statement = __oracleContext.prepareOracleStatement(__ctx, "11CheckIn", 
                                                       "SELECT id   FROM D_Unit WHERE name = 'COUNTS'");
        if (__oracleContext.isNew()) statement.setFetchSize(2);
        __sJT_rs = __oracleContext.oracleExecuteQuery();

          if (__sJT_rs.getMetaData().getColumnCount() != 1)
            sqlj.runtime.error.RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __sJT_rs.getMetaData().getColumnCount());
          if (!__sJT_rs.next())
            sqlj.runtime.error.RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
          // Stored before the later checks: if several COUNTS rows exist, the first id is kept
          // after the select raises; a null id leaves 0.
          respUnitOutId = __sJT_rs.getInt(1);
          if (__sJT_rs.wasNull())
            throw new sqlj.runtime.SQLNullException();
          if (__sJT_rs.next())
            sqlj.runtime.error.RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
      }
      finally
      {
        if (__sJT_rs != null) __sJT_rs.close();
        __oracleContext.oracleClose();
      }
    }

			     }
		            catch (SQLException e){
		            }

  				// 0 means the COUNTS lookup failed for any reason, so a new COUNTS unit is
  				// created.
  				if (respUnitOutId == 0){

				    // Creates the COUNTS row with a uniseq id. Later X components in the same
				    // session find it through the lookup above instead of creating another.
				    try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  OracleResultSet __sJT_rs = null;
  try
      {
        OraclePreparedStatement statement = __oracleContext.prepareOracleStatement(__ctx, "12CheckIn", 
                                                       "SELECT uniseq.NEXTVAL   FROM DUAL");
        if (__oracleContext.isNew()) statement.setFetchSize(2);
        __sJT_rs = __oracleContext.oracleExecuteQuery();

          if (__sJT_rs.getMetaData().getColumnCount() != 1)
            sqlj.runtime.error.RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __sJT_rs.getMetaData().getColumnCount());
          if (!__sJT_rs.next())
            sqlj.runtime.error.RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
          respUnitOutId = __sJT_rs.getInt(1);
          if (__sJT_rs.wasNull())
            throw new sqlj.runtime.SQLNullException();
          if (__sJT_rs.next())
            sqlj.runtime.error.RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
      }
      finally
      {
        if (__sJT_rs != null) __sJT_rs.close();
        __oracleContext.oracleClose();
      }
      }

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  OraclePreparedStatement statement = __oracleContext.prepareOracleBatchableStatement(__ctx, "13CheckIn", 
                                                         "INSERT INTO D_Unit (id, name, description)\n\t\t\t\t\t\t\t\t\tVALUES ( :1  , 'COUNTS', NULL)");
        statement.setInt(1, respUnitOutId);
        __oracleContext.oracleExecuteBatchableUpdate();
      }
      }

		        	catch (SQLException e)
                		{
                    		System.err.println("Exception: " + e);
                    		System.err.println("Problem while inserting into D_Unit table.");
                   	  	System.exit(1);
                		}
			      }
			    }
			    else {
				// Reset so a failed V lookup leaves 0 and triggers creation, not reuse of the
				// previous component's unit.
				respUnitOutId = 0;
					try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  OracleResultSet __sJT_rs = null;
  try
      {
        // V is also a fixed name. The equals test above is case-sensitive, so any type other than
        // exactly X, including a lowercase x, takes this branch.
        OraclePreparedStatement statement = __oracleContext.prepareOracleStatement(__ctx, "14CheckIn", 
                                                       "SELECT id   FROM D_Unit WHERE name = 'V'");
        if (__oracleContext.isNew()) statement.setFetchSize(2);
        __sJT_rs = __oracleContext.oracleExecuteQuery();

          if (__sJT_rs.getMetaData().getColumnCount() != 1)
            sqlj.runtime.error.RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __sJT_rs.getMetaData().getColumnCount());
          if (!__sJT_rs.next())
            sqlj.runtime.error.RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
          // As with COUNTS, several V rows leave the first id here after the select raises, and a
          // null id leaves 0.
          respUnitOutId = __sJT_rs.getInt(1);
          if (__sJT_rs.wasNull())
            throw new sqlj.runtime.SQLNullException();
          if (__sJT_rs.next())
            sqlj.runtime.error.RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
      }
      finally
      {
        if (__sJT_rs != null) __sJT_rs.close();
        __oracleContext.oracleClose();
      }
      }

			     }
		            catch (SQLException e){
		            }

  				// 0 means the V lookup failed for any reason, so a new V unit is created.
  				if (respUnitOutId == 0){

				    // Creates the V row the same way COUNTS is created: a uniseq id first, then
				    // the insert that uses it.
				    try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  OracleResultSet __sJT_rs = null;
  try
      {
        OraclePreparedStatement statement = __oracleContext.prepareOracleStatement(__ctx, "15CheckIn", 
                                                       "SELECT uniseq.NEXTVAL   FROM DUAL");
        if (__oracleContext.isNew()) statement.setFetchSize(2);
        __sJT_rs = __oracleContext.oracleExecuteQuery();

          if (__sJT_rs.getMetaData().getColumnCount() != 1)
            sqlj.runtime.error.RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __sJT_rs.getMetaData().getColumnCount());
          if (!__sJT_rs.next())
            sqlj.runtime.error.RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
          respUnitOutId = __sJT_rs.getInt(1);
          if (__sJT_rs.wasNull())
            throw new sqlj.runtime.SQLNullException();
          if (__sJT_rs.next())
            sqlj.runtime.error.RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
      }
      finally
      {
        if (__sJT_rs != null) __sJT_rs.close();
        __oracleContext.oracleClose();
      }
      }

		 {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  OraclePreparedStatement statement = __oracleContext.prepareOracleBatchableStatement(__ctx, "16CheckIn", 
                                                         "INSERT INTO D_Unit (id, name, description)\n\t\t\t\t\t\t\t\t\tVALUES ( :1  , 'V', NULL)");
        // After this, respUnitOutId holds the new V id for the Response rows of this component.
        statement.setInt(1, respUnitOutId);
	__oracleContext.oracleExecuteBatchableUpdate();
      }
      }

		        	catch (SQLException e)
                		{
                    		System.err.println("Exception: " + e);
                    		System.err.println("Problem while inserting into D_Unit table.");
                   	  	System.exit(1);
                		}
			      }
			    }
			}

                    // The third child of the component holds the stage list. A null first child
                    // means the list is empty, which leads to the single plain response below.
                    Node filter_type = component.getFirstChild().getNextSibling().getNextSibling().getFirstChild();

		    // No filter stage: insert a single plain response
		    if (filter_type == null && update == 1 && (sensor_diff_doc == null || (sensor_diff_doc != null && sax_diff.Times[i] >= Constant.INSERT))){
			    // Written once per component that has no stages, after both unit ids are known. A
			    // component with at least one stage skips it, and its resp_nb values come from its
			    // stages instead.
			    try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  // The plain response has resp_nb 1, type 'N' and resp_id 0, and no stage table row. It still
  // attaches through respseq.CURRVAL, so the component insert must already have run.
  OraclePreparedStatement statement = __oracleContext.prepareOracleBatchableStatement(__ctx, "17CheckIn", 
                                                         "INSERT INTO Response (seqresp_id, resp_nb, resp_type, resp_id, unit_in, unit_out, r_type, lddate)\n         \t\t\t\t\t\t\tVALUES (respseq.CURRVAL, 1, 'N', 0,  :1  ,  :2  , 'A', SYSDATE)");
        // Both units were set by the block above, which shares this block's write condition, so
        // neither is still at its reset value of 0 unless a stored unit id is itself 0.
        statement.setInt(1, respUnitId);
	statement.setInt(2, respUnitOutId);
         __oracleContext.oracleExecuteBatchableUpdate();
      }
      }

		            catch (SQLException e)
		            {
		            	System.err.println("Exception: " + e);
		            	System.err.println("Problem while inserting into Response table.");
		            	System.exit(1);
		            }
		     }


 		    // Each pass handles one stage element, then steps to its next sibling. Example:
 		    // low_pass, polynomial, zero, pole, high_pass gives resp_nb 1 (L), 2 (P), 3 (Z, shared
 		    // by the zero and the pole) and 4 (H).
 		    while (filter_type != null){
		    	// Stage elements with any other name are skipped without a message; only the move
		    	// to the next sibling at the end of the loop applies to them.
		    	if (filter_type.getNodeName().equals("high_pass")){

		    		 // The stage's attributes are needed both for printing and for the filter_type
		    		 // value stored below; a stage without that attribute throws when either path
		    		 // reads it.
		    		 filter_attribute = filter_type.getAttributes();
		    		 in = filter_type.getFirstChild().getFirstChild();
		    		 // High-pass children in order: pole count, corner frequency, damping value.
		    		 // Each is read from its first child text node.
		    		 corner = filter_type.getFirstChild().getNextSibling().getFirstChild();
	           		 per = filter_type.getFirstChild().getNextSibling().getNextSibling().getFirstChild();
				 if (verbose == 1)
				     System.out.println("    " + filter_type.getNodeName() + " | " + filter_attribute.getNamedItem("filter_type").getNodeValue().trim() + " | " + in.getNodeValue() + " | "  + corner.getNodeValue() + " | " + per.getNodeValue());

                             if (update == 1 && (sensor_diff_doc == null || (sensor_diff_doc != null && sax_diff.Times[i] >= Constant.INSERT))){
			     // Raised before the inserts, so the first stage of a component gets resp_nb 1.
			     respCount++;
			     String hp_str = new String(filter_attribute.getNamedItem("filter_type").getNodeValue().trim());
			     // The pole count must parse as an integer and the other two as doubles. A
			     // NumberFormatException is not caught in this method and ends the run.
			     int in_int = new Integer(in.getNodeValue());
			     double cor_dou = new Double(corner.getNodeValue());
			     double per_dou = new Double(per.getNodeValue());

				    try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  // The Response row draws hpseq.NEXTVAL and the Response_HP insert below reads hpseq.CURRVAL.
  // Both statements must stay in this order, in one session, or the stage row gets the wrong id or
  // CURRVAL fails.
  OraclePreparedStatement statement = __oracleContext.prepareOracleBatchableStatement(__ctx, "18CheckIn", 
                                                         "INSERT INTO Response (seqresp_id, resp_nb, resp_type, resp_id, unit_in, unit_out, r_type, lddate)\n\t\t\t\t\t\t\t\t\tVALUES (respseq.CURRVAL,  :1  , 'H', hpseq.NEXTVAL,  :2  ,  :3  , 'A', SYSDATE)");
        // The component-level units are bound here, so every stage of one component shares the
        // same unit_in and unit_out.
        statement.setInt(1, respCount);
        statement.setInt(2, respUnitId);
        statement.setInt(3, respUnitOutId);
        __oracleContext.oracleExecuteBatchableUpdate();
      }

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  // hp_id takes hpseq.CURRVAL, equal to the resp_id written just above, which is how Response and
  // Response_HP rows are linked and how SAXSensorDelete later finds them through resp_type 'H'.
  OraclePreparedStatement statement = __oracleContext.prepareOracleBatchableStatement(__ctx, "19CheckIn", 
                                                         "INSERT INTO Response_HP (hp_id, filter_type, nb_pole, corner_freq, damping_value, lddate)\n               \t\t\t\t\t\t\t\tVALUES (hpseq.CURRVAL,  :1  ,  :2  ,  :3  ,  :4  , SYSDATE)");
        statement.setString(1, hp_str);
        statement.setInt(2, in_int);
        statement.setDouble(3, cor_dou);
        statement.setDouble(4, per_dou);
         __oracleContext.oracleExecuteBatchableUpdate();
      }

				    }
				    catch (SQLException e)
			            {
			            	System.err.println("Exception: " + e);
			            	System.err.println("Problem while inserting into Response & Response_HP tables.");
			            	System.exit(1);
			            }

			    }
		    	}
		    	else if (filter_type.getNodeName().equals("low_pass")){

                                // Handled like high_pass but written with type 'L' and to
                                // Response_LP; filter_type, pole count, corner and damping are all
                                // required in the same positions.
                                filter_attribute = filter_type.getAttributes();
				in = filter_type.getFirstChild().getFirstChild();
				// Low-pass children follow the same order as high-pass: pole count, corner
				// frequency, damping value.
				corner = filter_type.getFirstChild().getNextSibling().getFirstChild();
				per = filter_type.getFirstChild().getNextSibling().getNextSibling().getFirstChild();
				if (verbose == 1)
                                     System.out.println("    " + filter_type.getNodeName() + " | " + filter_attribute.getNamedItem("filter_type").getNodeValue().trim() + " | " + in.getNodeValue() + " | "  + corner.getNodeValue() + " | " + per.getNodeValue());

				  if (update == 1 && (sensor_diff_doc == null || (sensor_diff_doc != null && sax_diff.Times[i] >= Constant.INSERT))){
				 respCount++;
				 String lp_str = new String(filter_attribute.getNamedItem("filter_type").getNodeValue().trim());
	                         // As for high_pass, parsing comes before any statement, so a bad
	                         // number throws before this stage's Response row exists.
	                         int in_int = new Integer(in.getNodeValue());
        		         double cor_dou = new Double(corner.getNodeValue());
                		 double per_dou = new Double(per.getNodeValue());

				    try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  // Same pairing as the high-pass stage: lpseq.NEXTVAL here, and the Response_LP insert below
  // reads lpseq.CURRVAL.
  OraclePreparedStatement statement = __oracleContext.prepareOracleBatchableStatement(__ctx, "20CheckIn", 
                                                         "INSERT INTO Response (seqresp_id, resp_nb, resp_type, resp_id, unit_in, unit_out, r_type, lddate)\n\t\t\t\t\t\t\t\t\tVALUES (respseq.CURRVAL,  :1  , 'L', lpseq.NEXTVAL,  :2  ,  :3  , 'A', SYSDATE)");
        statement.setInt(1, respCount);
        statement.setInt(2, respUnitId);
        statement.setInt(3, respUnitOutId);
        __oracleContext.oracleExecuteBatchableUpdate();
      }

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  // lp_id takes lpseq.CURRVAL, the resp_id of the Response row just written; the delete methods
  // find Response_LP rows by that match with resp_type 'L'.
  OraclePreparedStatement statement = __oracleContext.prepareOracleBatchableStatement(__ctx, "21CheckIn", 
                                                         "INSERT INTO Response_LP (lp_id, filter_type, nb_pole, corner_freq, damping_value, lddate)\n               \t\t\t\t\t\t\t\tVALUES (lpseq.CURRVAL,  :1  ,  :2  ,  :3  ,  :4  , SYSDATE)");
        statement.setString(1, lp_str);
        statement.setInt(2, in_int);
        statement.setDouble(3, cor_dou);
        statement.setDouble(4, per_dou);
        __oracleContext.oracleExecuteBatchableUpdate();
      }

				    }
				    catch (SQLException e)
			            {
			            	System.err.println("Exception: " + e);
			            	System.err.println("Problem while inserting into Response & Response_LP tables.");
			            	System.exit(1);
			            }

			    }

		    	 }
		    	else if (filter_type.getNodeName().equals("complex_pole")){

                                // Poles are attribute-only elements: real and imag carry the
                                // values, and no child node is read.
                                filter_attribute = filter_type.getAttributes();
				if (verbose == 1)
				     System.out.println("    " + filter_type.getNodeName() + " | " + filter_attribute.getNamedItem("real").getNodeValue().trim() + " | " + filter_attribute.getNamedItem("imag").getNodeValue().trim());

				if (update == 1 && (sensor_diff_doc == null || (sensor_diff_doc != null && sax_diff.Times[i] >= Constant.INSERT))){
					// The real and imag attributes are parsed untrimmed, unlike the trimmed values
					// printed above. Surrounding spaces are left to Double's parsing.
					double re_com_pol = new Double(filter_attribute.getNamedItem("real").getNodeValue());
					double im_com_pol = new Double(filter_attribute.getNamedItem("imag").getNodeValue());

					// First pole or zero of the component opens the poles & zeros response
					if (pzCount == 0){
				 		respCount++;

					    	try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  // resp_type is 'Z' on the shared row even when a pole opens it. The pzseq.NEXTVAL drawn here is
  // the pz_id that every Response_PZ row of this component then reads as CURRVAL.
  OraclePreparedStatement statement = __oracleContext.prepareOracleBatchableStatement(__ctx, "22CheckIn", 
                                                         "INSERT INTO Response (seqresp_id, resp_nb, resp_type, resp_id, unit_in, unit_out, r_type, lddate)\n               \t\t\t\t\t\t\t\t\tVALUES (respseq.CURRVAL,  :1  , 'Z', pzseq.NEXTVAL,  :2  ,  :3  , 'A', SYSDATE)");
        statement.setInt(1, respCount);
        statement.setInt(2, respUnitId);
        statement.setInt(3, respUnitOutId);
       __oracleContext.oracleExecuteBatchableUpdate();
      }
				    	}
					catch (SQLException e)
					{
			            		System.err.println("Exception: " + e);
			            		System.err.println("Problem while inserting into Response table.");
			            		System.exit(1);
				    	}
				}

				// pzCount counts poles and zeros together, so pz_nb runs 1, 2, 3… across both
				// types in document order. The 'P' or 'Z' type column tells them apart.
				pzCount++;

			    	// Runs for every pole, the first one included, after the shared Response row
			    	// exists. No other pzseq value is drawn within the component, so CURRVAL still
			    	// holds the id drawn when the row was opened.
			    	try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  OraclePreparedStatement statement = __oracleContext.prepareOracleBatchableStatement(__ctx, "23CheckIn", 
                                                         "INSERT INTO Response_PZ (pz_id, pz_nb, type, r_value, r_error, i_value, i_error, lddate)\n\t\t\t\t\t\t\t\t\tVALUES (pzseq.CURRVAL,  :1  , 'P',  :2  , NULL,  :3  , NULL, SYSDATE)");
        // pzCount has already been incremented, so the first pole or zero of a component stores
        // pz_nb 1.
        statement.setInt(1, pzCount);
	statement.setDouble(2, re_com_pol);
	statement.setDouble(3, im_com_pol);
        __oracleContext.oracleExecuteBatchableUpdate();
      }
				}
		            	catch (SQLException e)
				{
		            		System.err.println("Exception: " + e);
	 		                System.err.println("Problem while inserting into Response_PZ table.");
		              	   	System.exit(1);
		            	}
			    }
			 }
		    	else if (filter_type.getNodeName().equals("complex_zero")){

                                filter_attribute = filter_type.getAttributes();
				if (verbose == 1)
				     System.out.println("    " + filter_type.getNodeName() + " | " + filter_attribute.getNamedItem("real").getNodeValue().trim() + " | " + filter_attribute.getNamedItem("imag").getNodeValue().trim());


				if (update == 1 && (sensor_diff_doc == null || (sensor_diff_doc != null && sax_diff.Times[i] >= Constant.INSERT))){

					// Like the pole values, these attributes are parsed untrimmed. Both are parsed
					// before any statement, so a bad value writes nothing for this zero.
					double re_com_zero = new Double(filter_attribute.getNamedItem("real").getNodeValue());
					double im_com_zero = new Double(filter_attribute.getNamedItem("imag").getNodeValue());
					// Same rule as for poles: a zero seen before any pole opens the shared
					// poles-and-zeros Response row, and later poles join it.
					if (pzCount == 0){
				 	respCount++;

				    try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  // The same statement as in the pole branch, so whichever of a pole or a zero comes first opens
  // the component's row with resp_type 'Z'.
  OraclePreparedStatement statement = __oracleContext.prepareOracleBatchableStatement(__ctx, "24CheckIn", 
                                                         "INSERT INTO Response (seqresp_id, resp_nb, resp_type, resp_id, unit_in, unit_out, r_type, lddate)\n               \t\t\t\t\t\t\t\t\tVALUES (respseq.CURRVAL,  :1  , 'Z', pzseq.NEXTVAL,  :2  ,  :3  , 'A', SYSDATE)");
        statement.setInt(1, respCount);
        statement.setInt(2, respUnitId);
        statement.setInt(3, respUnitOutId);

        __oracleContext.oracleExecuteBatchableUpdate();
      }
					}
		            	catch (SQLException e){
					    System.err.println("Exception: " + e);
					    System.err.println("Problem while inserting into Response table.");
					    System.exit(1);
					}

				}
				// Shares the counter with the pole branch, so poles and zeros form one pz_nb
				// sequence under one pz_id.
				pzCount++;

				 try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  OraclePreparedStatement statement = __oracleContext.prepareOracleBatchableStatement(__ctx, "25CheckIn", 
                                                         "INSERT INTO Response_PZ (pz_id, pz_nb, type, r_value, r_error, i_value, i_error, lddate)\n\t\t\t\t\t\t\t\t\tVALUES (pzseq.CURRVAL,  :1  , 'Z',  :2  , NULL,  :3  , NULL, SYSDATE)");
        // Example: pole, zero, pole stores pz_nb 1 as P, 2 as Z and 3 as P, all under the pz_id
        // drawn by the first pole.
        statement.setInt(1, pzCount);
	statement.setDouble(2, re_com_zero);
	statement.setDouble(3, im_com_zero);
        __oracleContext.oracleExecuteBatchableUpdate();
      }
				}
		            	catch (SQLException e)
				{
					System.err.println("Exception: " + e);
					System.err.println("Problem while inserting into Response_PZ table.");
					System.exit(1);
				}
				}
			}
		   else if (filter_type.getNodeName().equals("polynomial")){

                                filter_attribute = filter_type.getAttributes();
				if (verbose == 1)
				     System.out.println("    " + filter_type.getNodeName() + " | " + filter_attribute.getNamedItem("name").getNodeValue().trim());


				if (update == 1 && (sensor_diff_doc == null || (sensor_diff_doc != null && sax_diff.Times[i] >= Constant.INSERT))){
				 	// Each polynomial is its own response. Example: pole, polynomial, pole gives
				 	// resp_nb 1 (Z) and 2 (P), and the second pole joins the Z row as pz_nb 2,
				 	// because the polynomial draws no pzseq value.
				 	respCount++;
					// -1 marks "not found": the lookup's catch below only prints and does not
					// exit. The check after it decides what happens.
					int ppp = -1;
					// Only the name is taken from the document; it is the key into Response_PN,
					// and no coefficients are read here.
					String polyn = new String(filter_attribute.getNamedItem("name").getNodeValue().trim());
			    		try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  OracleResultSet __sJT_rs = null;
  try
      {
        // Response_PN must already hold a row with this name; this class never inserts into that
        // table.
        OraclePreparedStatement statement = __oracleContext.prepareOracleStatement(__ctx, "26CheckIn", 
                                                       "SELECT pn_id   FROM Response_PN WHERE name =  :1 ");
        if (__oracleContext.isNew()) statement.setFetchSize(2);
        statement.setString(1, polyn);
        __sJT_rs = __oracleContext.oracleExecuteQuery();

          if (__sJT_rs.getMetaData().getColumnCount() != 1)
            sqlj.runtime.error.RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __sJT_rs.getMetaData().getColumnCount());
          if (!__sJT_rs.next())
            sqlj.runtime.error.RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
          // ppp is assigned before the null and second-row checks. A null pn_id leaves 0 and
          // several rows leave the first id; in both cases the handler only prints, ppp is not -1,
          // and the Response row is written with that value.
          ppp = __sJT_rs.getInt(1);
          if (__sJT_rs.wasNull())
            throw new sqlj.runtime.SQLNullException();
          if (__sJT_rs.next())
            sqlj.runtime.error.RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
      }
      finally
      {
        if (__sJT_rs != null) __sJT_rs.close();
        __oracleContext.oracleClose();
      }
      }

				}
		            		 catch (SQLException e)
                     		    	{
                        		System.err.println("Exception: " + e);
                        		System.err.println("Problem while retrieving id for polynomial " + polyn);
                     		    	}

					int polynomialId = ppp;
					// A polynomial name missing from Response_PN rolls back the default context
					// and exits. All uncommitted writes of this run are undone, including earlier
					// time ranges and components.
					if (ppp == -1) {
		   	    			// Printed to standard output, unlike the other failure messages in
		   	    			// this class, which go to standard error.
		   	    			System.out.println("Error: Polynomial " + polyn + " not found.");
					 	// Rolls back on the default context directly. If the rollback itself
					 	// fails, the error is printed and the process still exits.
					 	try {
						    (DefaultContext.getDefaultContext().getExecutionContext() == null
						        ? ExecutionContext.raiseNullExecCtx()
						        : DefaultContext.getDefaultContext().getExecutionContext().getOracleContext())
						        .oracleRollback(DefaultContext.getDefaultContext());
			        		}
						catch (SQLException e){
                				   System.err.println("Exception: " + e);
			        		}

		    			System.exit(1);

					}
					else {
				    	try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  // For a polynomial stage, resp_id is the existing Response_PN id and r_type is 'P'; every other
  // response written here uses 'A'. No new stage row is written.
  OraclePreparedStatement statement = __oracleContext.prepareOracleBatchableStatement(__ctx, "27CheckIn", 
                                                         "INSERT INTO Response (seqresp_id, resp_nb, resp_type, resp_id, unit_in, unit_out, r_type, lddate)\n\t\t\t\t\t\t\t\t\t\tVALUES (respseq.CURRVAL,  :1  , 'P',  :2  ,  :3  ,  :4  , 'P', SYSDATE)");
        statement.setInt(1, respCount);
        // resp_id holds the looked-up pn_id rather than a sequence value. The delete methods clear
        // stage rows only for 'Z', 'L' and 'H', so Response_PN rows are never removed by them.
        statement.setInt(2, polynomialId);
        statement.setInt(3, respUnitId);
        statement.setInt(4, respUnitOutId);

        __oracleContext.oracleExecuteBatchableUpdate();
      }
      }
			 	   catch (SQLException e)
			 	   {
                  			System.err.println("Exception: " + e);
                  			System.err.println("Problem while inserting into Response table.");
                  			System.exit(1);
			    	   }
			       }
			   }
 			}


		// Stages are read in document order. That order fixes resp_nb and which pole or zero opens
		// the poles-and-zeros response.
		filter_type = filter_type.getNextSibling();
		}
		// Components follow each other as siblings until the time range ends.
		component = component.getNextSibling();
		} // end component while()


	    // Next time range. i grows with it, so Times must hold one entry per range.
	    instrument_component = instrument_component.getNextSibling();
	    } // end while

	}




    /**
     * Removes every row stored for a serial number, across all its time ranges. It first records
     * the ids in SERIALNBMAP, then deletes from stage tables up to Sensor. A serial number with no
     * rows deletes nothing and raises no error.
     */
    public void SAXSensorDelete(String serialNbStr){

	    // Each of the six statements has its own handler that prints and exits with status 1, so a
	    // failure keeps the earlier deletes of this call and skips the rest.
	    try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  // Must run before the deletes: it reads the Sensor rows they remove. Each of the serial number's
  // sensor_ids is recorded with the tag 'S'.
  OraclePreparedStatement statement = __oracleContext.prepareOracleBatchableStatement(__ctx, "28CheckIn", 
                                                         "INSERT INTO SERIALNBMAP\n\t\t\t\t(SELECT 'S', sensor_id, serial_nb FROM SENSOR\n\t\t\t\t WHERE serial_nb =  :1  )");
        statement.setString(1, serialNbStr);
        // Adds one SERIALNBMAP row per Sensor row, so a serial number with three time ranges adds
        // three 'S' rows; with none, the insert adds nothing.
        __oracleContext.oracleExecuteBatchableUpdate();
      }
      }

            catch (SQLException e)
            {
            	System.err.println("Exception: " + e);
            	System.err.println("Problem while inserting into SerialNbMap table.");
            	System.exit(1);
            }

	    try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  // Stage rows are found through Response, and Response through Sensor_Component and Sensor. So
  // each delete must come before the delete of the table it is found through.
  OraclePreparedStatement statement = __oracleContext.prepareOracleBatchableStatement(__ctx, "29CheckIn", 
                                                         "DELETE FROM RESPONSE_PZ WHERE pz_id IN \n\t\t\t\t(SELECT resp_id FROM RESPONSE\n\t\t\t\t WHERE resp_type = 'Z' AND seqresp_id IN\n\t\t\t\t\t(SELECT seqresp_id FROM SENSOR_COMPONENT\n\t\t\t\t\t WHERE sensor_id IN\n\t\t\t\t\t\t(SELECT sensor_id FROM SENSOR\n\t\t\t\t\t\t WHERE serial_nb =  :1  \n\t\t\t\t\t\t)\n\t\t\t\t\t)\n\t\t\t\t)");
        // pz_id is matched against the resp_id of 'Z' rows. One pz_id covers all the poles and
        // zeros of a component, so a single match removes all of them.
        statement.setString(1, serialNbStr);
        __oracleContext.oracleExecuteBatchableUpdate();
      }
      }
            catch (SQLException e)
            {
            	System.err.println("Exception: " + e);
                System.err.println("Problem while deleting Sensor information.");
                System.exit(1);
            }

	    try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  // The same three-level subquery as the pole-zero delete, filtered on resp_type 'L' so that only
  // low-pass ids are matched in Response_LP.
  OraclePreparedStatement statement = __oracleContext.prepareOracleBatchableStatement(__ctx, "30CheckIn", 
                                                         "DELETE FROM RESPONSE_LP WHERE lp_id IN\n\t\t\t\t(SELECT resp_id FROM RESPONSE\n\t\t\t\t WHERE resp_type = 'L' AND seqresp_id IN\n       \t\t    \t  \t   (SELECT seqresp_id FROM SENSOR_COMPONENT\n        \t\t \t        WHERE sensor_id IN\n           \t\t           \t  (SELECT sensor_id FROM SENSOR\n           \t\t           \t   WHERE serial_nb =  :1  \n          \t\t           \t  )\n           \t\t \t    )       \n    \t\t\t    \t)");
        statement.setString(1, serialNbStr);
        __oracleContext.oracleExecuteBatchableUpdate();
      }
      }

           catch (SQLException e)
            {
            	System.err.println("Exception: " + e);
                System.err.println("Problem while deleting Sensor information.");
                System.exit(1);
            }

	    try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  // Filtered on resp_type 'H'. hp_id is matched against resp_id, the same link the high-pass
  // insert creates through hpseq.
  OraclePreparedStatement statement = __oracleContext.prepareOracleBatchableStatement(__ctx, "31CheckIn", 
                                                         "DELETE FROM RESPONSE_HP WHERE hp_id IN\n      \t\t\t\t  (SELECT resp_id FROM RESPONSE\n      \t\t\t\t   WHERE resp_type = 'H' AND seqresp_id IN\n             \t\t\t\t(SELECT seqresp_id FROM SENSOR_COMPONENT\n              \t\t\t\t    WHERE sensor_id IN\n                   \t\t \t\t(SELECT sensor_id FROM SENSOR\n                   \t\t   \t\t WHERE serial_nb =  :1  \n                   \t\t   \t\t)\n             \t\t\t\t)       \n       \t\t\t\t  )");
        statement.setString(1, serialNbStr);
        __oracleContext.oracleExecuteBatchableUpdate();
      }
      }

           catch (SQLException e)
            {
            	System.err.println("Exception: " + e);
                System.err.println("Problem while deleting Sensor information.");
                System.exit(1);
            }

	    try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  // Response rows go after the stage tables, whose deletes find their ids through Response.
  OraclePreparedStatement statement = __oracleContext.prepareOracleBatchableStatement(__ctx, "32CheckIn", 
                                                         "DELETE FROM RESPONSE WHERE seqresp_id IN\n\t\t\t\t(SELECT seqresp_id FROM SENSOR_COMPONENT\n\t\t\t\t WHERE sensor_id IN\n\t\t\t\t\t(SELECT sensor_id FROM SENSOR\n\t\t\t\t\t WHERE serial_nb =  :1  \n\t\t\t\t\t)\n\t\t\t\t)");
        statement.setString(1, serialNbStr);
        // Removes every response type of the serial number, including the 'N' and 'P' rows, which
        // have no stage rows to delete first.
        __oracleContext.oracleExecuteBatchableUpdate();
      }
      }

           catch (SQLException e)
            {
            	System.err.println("Exception: " + e);
                System.err.println("Problem while deleting Sensor information.");
                System.exit(1);
            }


	    try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  // Sensor_Component rows go after Response, which is found through their seqresp_id.
  OraclePreparedStatement statement = __oracleContext.prepareOracleBatchableStatement(__ctx, "33CheckIn", 
                                                         "DELETE FROM SENSOR_COMPONENT WHERE sensor_id IN\n\t\t\t\t(SELECT sensor_id FROM SENSOR\n\t\t\t\t WHERE serial_nb =  :1  \n\t\t\t\t)");
        statement.setString(1, serialNbStr);
        __oracleContext.oracleExecuteBatchableUpdate();
      }
      }

           catch (SQLException e)
            {
            	System.err.println("Exception: " + e);
                System.err.println("Problem while deleting Sensor information.");
                System.exit(1);
            }

	    try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  // Sensor rows go last; every earlier delete finds its rows through them.
  OraclePreparedStatement statement = __oracleContext.prepareOracleBatchableStatement(__ctx, "34CheckIn", 
                                                         "DELETE FROM SENSOR WHERE serial_nb =  :1 ");
        statement.setString(1, serialNbStr);
        // Deletes every range of the serial number in one statement, whatever its ondate.
        __oracleContext.oracleExecuteBatchableUpdate();
      }
      }

           catch (SQLException e)
            {
            	System.err.println("Exception: " + e);
                System.err.println("Problem while deleting Sensor information.");
                System.exit(1);
            }

	}

    /**
     * Same child-first delete as SAXSensorDelete, limited to the one time range whose ondate
     * matches. No SERIALNBMAP row is written here.
     */
    public void SAXSensorTimeDelete(String serialNbStr, String ondateStr){


	    // Called from the DELETE_INSERT branch after that range's sensor_id has been read and
	    // before its Sensor row is inserted again, so the range is fully cleared before its rows
	    // are rewritten.
	    try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  // ondate is bound as text, as at insert time. Only rows whose stored date equals the converted
  // value are removed.
  OraclePreparedStatement statement = __oracleContext.prepareOracleBatchableStatement(__ctx, "35CheckIn", 
                                                         "DELETE FROM RESPONSE_PZ WHERE pz_id IN \n\t\t\t\t(SELECT resp_id FROM RESPONSE\n\t\t\t\t WHERE resp_type = 'Z' AND seqresp_id IN\n\t\t\t\t\t(SELECT seqresp_id FROM SENSOR_COMPONENT\n\t\t\t\t\t WHERE sensor_id IN\n\t\t\t\t\t\t(SELECT sensor_id FROM SENSOR\n\t\t\t\t\t\t WHERE serial_nb =  :1  \n\t\t\t\t\t\t AND ondate =  :2  \n\t\t\t\t\t\t)\n\t\t\t\t\t)\n\t\t\t\t)");
        // Every statement in this method binds parameter 1 to the serial number and parameter 2 to
        // the ondate text.
        statement.setString(1, serialNbStr); statement.setString(2, ondateStr);
        __oracleContext.oracleExecuteBatchableUpdate();
      }
      }
            catch (SQLException e)
            {
            	System.err.println("Exception: " + e);
                System.err.println("Problem while deleting Sensor information.");
                System.exit(1);
            }

	    try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  OraclePreparedStatement statement = __oracleContext.prepareOracleBatchableStatement(__ctx, "36CheckIn", 
                                                         "DELETE FROM RESPONSE_LP WHERE lp_id IN\n\t\t\t\t(SELECT resp_id FROM RESPONSE\n\t\t\t\t WHERE resp_type = 'L' AND seqresp_id IN\n       \t\t    \t  \t   (SELECT seqresp_id FROM SENSOR_COMPONENT\n        \t\t \t        WHERE sensor_id IN\n           \t\t           \t  (SELECT sensor_id FROM SENSOR\n           \t\t           \t   WHERE serial_nb =  :1  \n           \t\t           \t   AND ondate =  :2  \n          \t\t           \t  )\n           \t\t \t    )       \n    \t\t\t    \t)");
        statement.setString(1, serialNbStr); statement.setString(2, ondateStr);
        __oracleContext.oracleExecuteBatchableUpdate();
      }
      }

           catch (SQLException e)
            {
            	System.err.println("Exception: " + e);
                System.err.println("Problem while deleting Sensor information.");
                System.exit(1);
            }

	    try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  OraclePreparedStatement statement = __oracleContext.prepareOracleBatchableStatement(__ctx, "37CheckIn", 
                                                         "DELETE FROM RESPONSE_HP WHERE hp_id IN\n      \t\t\t\t  (SELECT resp_id FROM RESPONSE\n      \t\t\t\t   WHERE resp_type = 'H' AND seqresp_id IN\n             \t\t\t\t(SELECT seqresp_id FROM SENSOR_COMPONENT\n              \t\t\t\t    WHERE sensor_id IN\n                   \t\t \t\t(SELECT sensor_id FROM SENSOR\n                   \t\t   \t\t WHERE serial_nb =  :1  \n                   \t\t   \t\t AND ondate =  :2  \n                   \t\t   \t\t)\n             \t\t\t\t)       \n       \t\t\t\t  )");
        // The ondate filter sits only in the innermost subquery, so Response and stage rows
        // belonging to other ranges of the same serial number are kept.
        statement.setString(1, serialNbStr); statement.setString(2, ondateStr);
        __oracleContext.oracleExecuteBatchableUpdate();
      }
      }

           catch (SQLException e)
            {
            	System.err.println("Exception: " + e);
                System.err.println("Problem while deleting Sensor information.");
                System.exit(1);
            }

	    try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  OraclePreparedStatement statement = __oracleContext.prepareOracleBatchableStatement(__ctx, "38CheckIn", 
                                                         "DELETE FROM RESPONSE WHERE seqresp_id IN\n\t\t\t\t(SELECT seqresp_id FROM SENSOR_COMPONENT\n\t\t\t\t WHERE sensor_id IN\n\t\t\t\t\t(SELECT sensor_id FROM SENSOR\n\t\t\t\t\t WHERE serial_nb =  :1  \n\t\t\t\t\t AND ondate =  :2  \n\t\t\t\t\t)\n\t\t\t\t)");
        // Only responses of components of the matched range are removed; the other ranges keep
        // theirs.
        statement.setString(1, serialNbStr); statement.setString(2, ondateStr);
        __oracleContext.oracleExecuteBatchableUpdate();
      }
      }

           catch (SQLException e)
            {
            	System.err.println("Exception: " + e);
                System.err.println("Problem while deleting Sensor information.");
                System.exit(1);
            }


	    try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  OraclePreparedStatement statement = __oracleContext.prepareOracleBatchableStatement(__ctx, "39CheckIn", 
                                                         "DELETE FROM SENSOR_COMPONENT WHERE sensor_id IN\n\t\t\t\t(SELECT sensor_id FROM SENSOR\n\t\t\t\t WHERE serial_nb =  :1  \n\t\t\t\t AND ondate =  :2  \n\t\t\t\t)");
        // Removes only the components of the matched range; those of the other ranges keep their
        // Sensor rows.
        statement.setString(1, serialNbStr); statement.setString(2, ondateStr);
        __oracleContext.oracleExecuteBatchableUpdate();
      }
      }

           catch (SQLException e)
            {
            	System.err.println("Exception: " + e);
                System.err.println("Problem while deleting Sensor information.");
                System.exit(1);
            }


	    try {

	  {
		    sqlj.runtime.ref.DefaultContext __ctx=sqlj.runtime.ref.DefaultContext.getDefaultContext();
		    if (__ctx == null)
		      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
		    sqlj.runtime.ExecutionContext.OracleContext __oracleContext;
		    if (__ctx.getExecutionContext() == null)
		      __oracleContext = sqlj.runtime.ExecutionContext.raiseNullExecCtx();
		    else
		      __oracleContext = __ctx.getExecutionContext().getOracleContext();
  // Deleted last, after every row found through this sensor_id is gone.
  OraclePreparedStatement statement = __oracleContext.prepareOracleBatchableStatement(__ctx, "40CheckIn", 
                                                         "DELETE FROM SENSOR WHERE serial_nb =  :1   AND ondate =  :2 ");
        statement.setString(1, serialNbStr); statement.setString(2, ondateStr);
        // If the ondate matches no row, every statement in this method deletes nothing and raises
        // no error. The DELETE_INSERT caller has already required exactly one matching Sensor row.
        __oracleContext.oracleExecuteBatchableUpdate();
      }
      }
            catch (SQLException e)
            {
            	// Exits like the other deletes, so the Sensor insert that would follow in the
            	// caller never runs.
            	System.err.println("Exception: " + e);
                System.err.println("Problem while deleting Sensor information.");
                System.exit(1);
            }
	}

}
