/*
 * Loads one preamplifier description from a parsed XML tree into Oracle tables through SQLJ
 * runtime calls on the default connection context, or only prints it. SAXPreampExtract reads the
 * serial number and identification and lists the stations already linked to that serial. It then
 * walks the validity periods, their channels and each channel's filters, writing a Filamp row per
 * period, a Filamp_PChannel row per channel, and Response rows plus a detail row per filter. A
 * SAXDiff result, when given, decides per period whether to insert, replace or only change the end
 * date; otherwise SAXPreampDelete clears every stored row for the serial first, and
 * SAXPreampTimeDelete clears one period before it is reloaded. Rows are chained through database
 * sequences, so the statements for one channel must run in the order written, in one session.
 */
import dom.ParserWrapper;

import java.sql.SQLException;
import java.text.SimpleDateFormat;

import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import sqlj.runtime.ExecutionContext;
import sqlj.runtime.SQLNullException;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.ref.DefaultContext;
import sqlj.runtime.ref.OraRTResultSet;

/**
 * Keeps no database state between calls: each statement fetches the default SQLJ connection
 * context anew, so a default connection must be installed before any method runs, or the runtime
 * raises an error.
 */
class SAXPreamp {

  protected long    fIgnorableWhitespace;
  /**
   * Parser document information handed in by the caller through setDocumentInfo.
   */
  protected ParserWrapper.DocumentInfo fDocumentInfo;
  
  public  void setDocumentInfo(ParserWrapper.DocumentInfo documentInfo) {
  	fDocumentInfo = documentInfo;
  }

  /**
   * Walks one preamplifier element: its validities, channels and filters.
   * verbose == 1 prints each level, and update == 1 writes to the database through the
   * default SQLJ context. When diff is given, it selects for each validity what is inserted,
   * replaced or updated. Without a diff, every stored row for the serial is deleted and reloaded.
   * Any database failure while writing prints a message and ends the process with status 1.
   */
  public void SAXPreampExtract(Node preamp_node, int verbose, int update, Node diff) {

		  Node  e=null;
		  NamedNodeMap nm = null;
		  // n walks the validities, n2 the channels and n5 the filters; n3 and n7 hold a channel's
		  // gain and frequency text nodes, n6 a filter's first parameter element, and n8, n11 and
		  // n9 the text of its three parameters.
		  Node n, n2, n3, n5, n6, n7, n8=null, n9, n11, n_diff=null;

		  String begin, end;
		  String serial, identification, tmp;
		  // i is the zero-based validity index into d.Times, j the one-based channel number
		  // written as pchannel_nb, jj the unit id bound as unit_in, and filamp_id the key of the
		  // Filamp row being written.
		  int i=0, j=0, jj=0, filamp_id=-1, unit_id=0;
		  // response_nb numbers the Response rows of one channel starting at 1; noZ counts the
		  // poles and zeros of one channel so that they can share a single Response row.
		  int nb_pchannel, response_nb, noZ;
		  // These are reused. For a channel, gain and frequency hold the channel values. For a
		  // filter, corr takes the second parameter or the real part, and gain takes the third
		  // parameter or the imaginary part.
		  double gain, frequency;
	          double corr;

		  // Extract preamp information

		  e = preamp_node.getFirstChild();      // get the preamplifier node
		  // The first child of the preamp node must be the preamplifier element. getNamedItem returns
		  // null for a missing attribute, so a missing serial_number or identification fails here
		  // with a NullPointerException.
		  nm = e.getAttributes();		      // get the attributes list
		  tmp = nm.getNamedItem("serial_number").getNodeValue().trim(); // get the value of the serial_number 
		  // field
		  serial = new String(tmp);
					
		  tmp = nm.getNamedItem("identification").getNodeValue().trim(); // get the value of the identification 
		  // field
		  identification = new String(tmp);

		    // Created even when no diff is given. In that case its Times array is never read,
		    // because every use of d.Times sits behind a diff != null test.
		    SAXDiff d = new SAXDiff();

		  System.out.println("");

		  // get existing stations in which the preamplifier is installed

		  try {
				  // Station dates are printed as four-digit year, month and day separated by
				  // slashes, followed by a 24-hour time.
				  SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"); //set time format
				  PreampIter it = null;
				  // Every statement in this class follows the same SQLJ runtime pattern: take the
				  // default connection context, raise an error if none is installed, get its
				  // Oracle execution context, and prepare the statement under a fixed key string.
				  DefaultContext ctx0 = DefaultContext.getDefaultContext();
				  if (ctx0 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
				  ExecutionContext.OracleContext ec0 = ( ( ctx0.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx0.getExecutionContext().getOracleContext() );
				  try  {
					  // Lists the stations recorded in STATION_FILAMP for any Filamp row of this
					  // serial; DISTINCT drops repeated combinations of network, station and
					  // period.
					  OraclePreparedStatement stmt0 = ec0.prepareOracleStatement(ctx0, "41CheckIn", "SELECT DISTINCT net, sta, ondate, offdate FROM STATION_FILAMP WHERE FILAMP_ID IN (SELECT DISTINCT FILAMP_ID FROM FILAMP WHERE SERIAL_NB =  :1  )" );
					  stmt0.setString(1, serial);
					  // The result set is wrapped in a PreampIter, whose named accessors the loop
					  // below reads.
					  it = new PreampIter( (new OraRTResultSet( ec0.oracleExecuteQuery(), stmt0, "41CheckIn", null )));
				  }
				  finally {
					  ec0.oracleCloseQuery();
				  }
				  // Prints one line per installation, with both ondate and offdate passed through
				  // the same formatter.
				  while (it.next()) {
					  System.out.println("Preamplifier " + serial + " installed at " + it.net() + "." + it.sta() + " from " + format.format(it.ondate()) + " to " + format.format(it.offdate()));
				  }
				  it.close();

		  }

		  catch (SQLException ee)  {}


		  // A failure of the station listing is swallowed by the empty catch above, so extraction
		  // goes on without a listing.
		  System.out.println("");

		  if (diff != null) {
			  // The diff's first grandchild is the element SAXDiffExtract reads to fill d.Times
			  // and d.DeleteAll.
			  n_diff = diff.getFirstChild().getFirstChild();
			  d.SAXDiffExtract(n_diff);
			  // With DeleteAll set, diff is cleared, so the rest of the method takes the full
			  // delete-and-reload path exactly as if no diff had been given.
			  if (d.DeleteAll == true) diff = null;
			  System.out.println("");
		  }

		  // delete the existing preamp info when merging without a diff
		  if (update == 1 && diff == null)
		    SAXPreampDelete(serial);

		  if (verbose == 1)
		  System.out.println(" Preamplifier: " + serial + " | " + 
		                     identification);

		  // Each child of the preamplifier element is one validity period with begin and end
		  // attributes; its own children are the channels.
		  n = e.getFirstChild(); // get the validity node
		  // i starts at -1 so that the increment at the top of the loop gives the first validity
		  // index 0, matching d.Times[0]. When a diff is used, d.Times needs an entry for every
		  // validity, or the lookup throws ArrayIndexOutOfBoundsException.
		  noZ = 0; i = -1;
		  while (n != null) {
		    i++;
		    nm = n.getAttributes();
		    
		    if (verbose == 1)
			System.out.println("  Time: " + 
					nm.getNamedItem("begin").getNodeValue().trim() + " --> " +
					nm.getNamedItem("end").getNodeValue().trim());

		    // With update other than 1 nothing is written and the method only prints. With a
		    // diff, begin and end are read here because the code 1 and code 3 statements match
		    // rows on them.
		    if (update == 1 && diff != null) {
			    begin = new String(nm.getNamedItem("begin").
		                             getNodeValue().trim());
			    end = new String(nm.getNamedItem("end").
		                           getNodeValue().trim());
			    // Code INSERT: the period is not stored yet, so a fresh filamp_id is drawn from
			    // filampseq.
			    if (d.Times[i]  == Constant.INSERT) {
				    // request  filamp_id
				    try  { 
					    Object try0 = null; 
			                    DefaultContext ctx0 = DefaultContext.getDefaultContext();
			                    if (ctx0 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
			                    ExecutionContext.OracleContext ec0 = ( ( ctx0.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx0.getExecutionContext().getOracleContext() );
					    OracleResultSet ri0 = null;
					    try {
					    	// The checks below make this a single-row select: a wrong column
					    	// count, no row, a null value or a second row each raise an error
					    	// instead of returning a value.
					    	OraclePreparedStatement stmt0 = ec0.prepareOracleStatement(ctx0, "42CheckIn", "SELECT filampseq.NEXTVAL   FROM DUAL" );
						    // The fetch size is set only when the execution context reports the
						    // statement as newly prepared.
						    if (ec0.isNew())
					       		    stmt0.setFetchSize(2);
			                    	    ri0 = ec0.oracleExecuteQuery();
						    if ((ri0.getMetaData()).getColumnCount() != 1) RuntimeRefErrors.raise_WRONG_NUM_COLS(1, (ri0.getMetaData()).getColumnCount());
						    if (!ri0.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
						    filamp_id = ri0.getInt(1);
						    if (ri0.wasNull()) throw new SQLNullException();
						    else if (ri0.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
					    }
					    finally {
						    // The result set is closed and the statement released in finally, so
						    // this happens even when one of the checks throws.
						    if (ri0 != null)
							    ri0.close();
						    ec0.oracleClose();
					    }
				    }
				    catch (SQLException e3) {
					    System.err.println("Exception: " + e3);
					    System.err.println("Problem while retrieving filampseq sequence.");
					    // The process ends with status 1 when no id can be drawn, before any row
					    // for this period is written.
					    System.exit(1);
				    }
			    }
			    else  if (d.Times[i]  == Constant.DELETE_INSERT) {
				    // request  filamp_id
				    try  { 
					    Object try0 = null; 
			                    DefaultContext ctx0 = DefaultContext.getDefaultContext();
			                    if (ctx0 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
			                    ExecutionContext.OracleContext ec0 = ( ( ctx0.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx0.getExecutionContext().getOracleContext() );
					    OracleResultSet ri0 = null;
					    try {
					    	// Code DELETE_INSERT: the stored period's existing filamp_id is read
					    	// back by serial and begin date, so the reloaded rows keep the same
					    	// key.
					    	OraclePreparedStatement stmt0 = ec0.prepareOracleStatement(ctx0, "43CheckIn", "SELECT filamp_id   FROM FILAMP WHERE serial_nb =  :1   AND ondate =  :2 " );
						    if (ec0.isNew())
			                		stmt0.setFetchSize(2);
						    stmt0.setString(1, serial);
						    stmt0.setString(2, begin);
			                    	    ri0 = ec0.oracleExecuteQuery();
						    if ((ri0.getMetaData()).getColumnCount() != 1) RuntimeRefErrors.raise_WRONG_NUM_COLS(1, (ri0.getMetaData()).getColumnCount());
						    if (!ri0.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
						    filamp_id = ri0.getInt(1);
						    if (ri0.wasNull()) throw new SQLNullException();
						    else if (ri0.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
					    }
					    finally {
						    if (ri0 != null)
							    ri0.close();
						    ec0.oracleClose();
					    }
				    }
				    catch (SQLException e3) {
					    System.err.println("Exception: " + e3);
 				            System.err.println("Problem while retrieving sensor_id.");
					    System.exit(1);
				    }
				    // The old rows of this period are deleted only after their filamp_id has been
				    // read; the Filamp insert below then recreates the row under that id.
				    SAXPreampTimeDelete(serial,begin);
			    }
			    else  if (d.Times[i] == Constant.UPDATE_END) {
				    // update offdate
				    try  { 
					    Object try0 = null; 
			                    DefaultContext ctx0 = DefaultContext.getDefaultContext();
			                    if (ctx0 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
			                    ExecutionContext.OracleContext ec0 = ( ( ctx0.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx0.getExecutionContext().getOracleContext() );
					    // Code UPDATE_END: only the offdate of the row matching serial and begin
					    // is changed. Whether channels and filters are also rewritten depends on
					    // where UPDATE_END falls relative to Constant.INSERT in the test below.
					    OraclePreparedStatement stmt0 = ec0.prepareOracleBatchableStatement(ctx0, "44CheckIn", "UPDATE Filamp SET offdate =  :1   WHERE serial_nb =  :2   AND ondate =  :3 " );
					    stmt0.setString(1, end);
					    stmt0.setString(2, serial);
					    stmt0.setString(3, begin);
					    ec0.oracleExecuteBatchableUpdate();
				    }
				    catch (SQLException e3) {
					    System.err.println("Exception: " + e3);
 					    System.err.println("Problem while updating Filamp table.");
					    System.exit(1);
				    }
			    }
		    }
		    else  if (update == 1 && diff == null) {
			    // request  filamp_id
			    try  { 
				    Object try0 = null; 
					    DefaultContext ctx0 = DefaultContext.getDefaultContext();
					    if (ctx0 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
					    ExecutionContext.OracleContext ec0 = ( ( ctx0.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx0.getExecutionContext().getOracleContext() );
				    OracleResultSet ri0 = null;
				    try {
				    	// No diff: every period gets a new filamp_id, because SAXPreampDelete has
				    	// already removed the serial's old rows.
				    	OraclePreparedStatement stmt0 = ec0.prepareOracleStatement(ctx0, "45CheckIn", "SELECT filampseq.NEXTVAL   FROM DUAL" );
					    if (ec0.isNew())
							    stmt0.setFetchSize(2);
					    ri0 = ec0.oracleExecuteQuery();
					    if ((ri0.getMetaData()).getColumnCount() != 1) RuntimeRefErrors.raise_WRONG_NUM_COLS(1, (ri0.getMetaData()).getColumnCount());
					    if (!ri0.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
					    filamp_id = ri0.getInt(1);
					    if (ri0.wasNull()) throw new SQLNullException();
					    else if (ri0.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
				    }
				    finally {
					    if (ri0 != null) ri0.close();
					    ec0.oracleClose();
				    }
			    }
			    catch (SQLException e3) {
				    System.err.println("Exception: " + e3);
				    System.err.println("Problem while retrieving filampseq sequence.");
				    System.exit(1);
			    }
		    }

		    // Writes the period when there is no diff, or when its code compares at or above
		    // Constant.INSERT. The same test guards every channel and filter insert below, and i
		    // does not change within a period, so each period gets all its rows or none.
		    if (update == 1 && (diff == null || 
					(diff != null && d.Times[i] >= Constant.INSERT))) {

			    // Read again here because the no-diff path has not read begin and end before this
			    // point.
			    begin = new String(nm.getNamedItem("begin").
				getNodeValue().trim());
			    end = new String(nm.getNamedItem("end").
				getNodeValue().trim());

			    // Counts the validity's child nodes, the same nodes the channel loop walks, so
			    // this is the number of channel rows written for the period.
			    nb_pchannel = n.getChildNodes().getLength();

			    try {
				    Object try1 = null; 
			                    DefaultContext ctx1 = DefaultContext.getDefaultContext();
			                    if (ctx1 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
			                    ExecutionContext.OracleContext ec1 = ( ( ctx1.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx1.getExecutionContext().getOracleContext() );
				    // lddate comes from the database clock; begin and end are bound as strings,
				    // just as they were read from the attributes.
				    OraclePreparedStatement stmt1_1 = ec1.prepareOracleBatchableStatement(ctx1, "46CheckIn", "INSERT INTO Filamp (filamp_id, name, serial_nb, ondate, offdate, nb_pchannel, lddate)\n\t\t\t\t\t\tVALUES ( :1  ,  :2  ,  :3  ,  :4  ,  :5  ,  :6  , SYSDATE)" );
				    stmt1_1.setInt(1, filamp_id);
				    stmt1_1.setString(2, identification);
				    stmt1_1.setString(3, serial);
				    stmt1_1.setString(4, begin);
				    stmt1_1.setString(5, end);
				    stmt1_1.setInt(6, nb_pchannel);
				    ec1.oracleExecuteBatchableUpdate();
			    }
		    
			    catch (SQLException e3) {
				    System.err.println("Exception: " + e3);
 				    System.err.println("Problem while inserting into Filamp table.");
				    System.exit(1);
			    }
		    }

		    // In each channel node, the first child holds the gain text, the second holds the
		    // frequency text, and an optional third child holds the filters.
		    n2 = n.getFirstChild(); // get the channel node
		    j = 0;
		    // unit_id restarts at 0 for each period. A channel whose 'V' lookup fails keeps the id
		    // set by an earlier channel of the same period, and a new D_Unit row is created only
		    // while unit_id is still 0.
		    unit_id = 0;
		    jj = 0;
		    while (n2 != null) {
			j++;
			// Both counters restart for each channel, so Response numbers and pole-zero numbers
			// begin at 1 in every channel.
			response_nb = 0;
			noZ = 0;
			// A channel with fewer than two child elements, or with empty ones, fails here or at
			// the first getNodeValue with a NullPointerException.
			n3 = n2.getFirstChild().getFirstChild();
			n7 = n2.getFirstChild().
			  getNextSibling().getFirstChild();
			    
			if (verbose == 1)
			  System.out.println("   Channel: " + 
			    n3.getNodeValue() + " | " +
			    n7.getNodeValue());
			  
			// When the third child is missing, n5 stays null and the filter loop below does
			// nothing.
			n5 = n2.getFirstChild().
			  getNextSibling().getNextSibling(); // filters node
			if (n5 != null)  {
			    n5 = n5.getFirstChild(); // first filter
			    if (update == 1 && (diff == null || 
						(diff != null && d.Times[i] >= Constant.INSERT))) {
				// Parsed with the Double constructor, so non-numeric text throws
				// NumberFormatException, which no catch in this method handles.
				gain = (new Double(n3.getNodeValue())).doubleValue();
				frequency = (new Double(n7.getNodeValue())).doubleValue();

				try {
					Object try1 = null; 
			                        DefaultContext ctx1 = DefaultContext.getDefaultContext();
			                        if (ctx1 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
			                        ExecutionContext.OracleContext ec1 = ( ( ctx1.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx1.getExecutionContext().getOracleContext() );
					// respseq.NEXTVAL gives this channel its seqresp_id. The filter inserts that
					// follow reach it through respseq.CURRVAL, so respseq must not be advanced
					// again in this session before this channel's filters are written.
					OraclePreparedStatement stmt1_1 = ec1.prepareOracleBatchableStatement(ctx1, "47CheckIn", "INSERT INTO Filamp_PChannel (filamp_id, pchannel_nb, gain, frequency, seqresp_id, lddate)\n\t\t\t\t\t\t\t\tVALUES ( :1  ,  :2  ,  :3  ,  :4  , respseq.NEXTVAL, SYSDATE)" );
					stmt1_1.setInt(1, filamp_id);
					stmt1_1.setInt(2, j);
					stmt1_1.setDouble(3, gain);
					stmt1_1.setDouble(4, frequency);

					ec1.oracleExecuteBatchableUpdate();
				} catch (SQLException e3) {
					System.err.println("Exception: " + e3);
					System.err.println("Problem while inserting into Filamp_PChannel table.");
					System.exit(1);
				}

				// search unit_id for V
				try  { 
					Object try0 = null; 
				        DefaultContext ctx0 = DefaultContext.getDefaultContext();
				        if (ctx0 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
				        ExecutionContext.OracleContext ec0 = ( ( ctx0.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx0.getExecutionContext().getOracleContext() );
					OracleResultSet ri0 = null;
					try {
					// Looks up the unit named 'V'. A failing lookup is ignored by the empty catch
					// below and leaves unit_id as it was.
					OraclePreparedStatement stmt0 = ec0.prepareOracleStatement(ctx0, "48CheckIn", "SELECT id   FROM D_Unit WHERE name = 'V'" );
						if (ec0.isNew())
		                    			stmt0.setFetchSize(2);
		                    	  	ri0 = ec0.oracleExecuteQuery();
						if ((ri0.getMetaData()).getColumnCount() != 1) RuntimeRefErrors.raise_WRONG_NUM_COLS(1, (ri0.getMetaData()).getColumnCount());
						if (!ri0.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
						unit_id = ri0.getInt(1);
						if (ri0.wasNull()) throw new SQLNullException();
						else if (ri0.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
					}
					finally {
					    if (ri0 != null)
						     ri0.close();
					    ec0.oracleClose();
					}
				}
				catch (SQLException e1)  {}
				// A value of 0 means no 'V' unit has been found in this period. A new id is then
				// drawn from uniseq and a D_Unit row named 'V' is inserted with it, all in one try
				// so that any failure exits.
				if (unit_id == 0) {
					try {
						Object try0 = null; 
						
						 DefaultContext ctx0 = DefaultContext.getDefaultContext();
						 if (ctx0 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
						 ExecutionContext.OracleContext ec0 = ( ( ctx0.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx0.getExecutionContext().getOracleContext() );
						 OracleResultSet ri0 = null;
						 try {
						 	OraclePreparedStatement stmt0 = ec0.prepareOracleStatement(ctx0, "49CheckIn", "SELECT uniseq.NEXTVAL   FROM DUAL" );
							 if (ec0.isNew())
						     		stmt0.setFetchSize(2);
						     	ri0 = ec0.oracleExecuteQuery();
							 if ((ri0.getMetaData()).getColumnCount() != 1) RuntimeRefErrors.raise_WRONG_NUM_COLS(1, (ri0.getMetaData()).getColumnCount());
							 if (!ri0.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
							 unit_id = ri0.getInt(1);
							 if (ri0.wasNull()) throw new SQLNullException();
							 else if (ri0.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
						 }
						 finally {
							 if (ri0 != null)
								   ri0.close();
							 ec0.oracleClose();
						 }
						
						Object try1 = null; 
			                        DefaultContext ctx1 = DefaultContext.getDefaultContext();
			                        if (ctx1 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
			                        ExecutionContext.OracleContext ec1 = ( ( ctx1.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx1.getExecutionContext().getOracleContext() );
					OraclePreparedStatement stmt1_1 = ec1.prepareOracleBatchableStatement(ctx1, "50CheckIn", "INSERT INTO D_Unit (id, name, description)\n\t\t\t\t\t\t\t\t\tVALUES ( :1  , 'V', NULL)" );
					stmt1_1.setInt(1, unit_id);
					ec1.oracleExecuteBatchableUpdate();
				}
				catch (SQLException e1)  {
					System.err.println("Exception: " + e1);
					System.err.println("Problem while inserting into D_Unit table.");
					System.exit(1);
				}
			      }
			      // jj and unit_id end up equal, so the Response rows below get the same unit id
			      // for unit_in and unit_out.
			      jj = unit_id;
			    }
			}
			else  { // no filter
   		                    // Without a filters node the channel row gets a NULL seqresp_id, and
   		                    // respseq is not advanced.
   		                    if (update == 1 && (diff == null || 
							(diff != null && d.Times[i] >= Constant.INSERT))) {
				gain = (new Double(n3.getNodeValue())).doubleValue();
				frequency = (new Double(n7.getNodeValue())).doubleValue();

				try {
					Object try1 = null; 
			                        DefaultContext ctx1 = DefaultContext.getDefaultContext();
			                        if (ctx1 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
			                        ExecutionContext.OracleContext ec1 = ( ( ctx1.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx1.getExecutionContext().getOracleContext() );
					// Same columns as the filtered insert, except seqresp_id, since this channel
					// has no Response rows to link.
					OraclePreparedStatement stmt1_1 = ec1.prepareOracleBatchableStatement(ctx1, "51CheckIn", "INSERT INTO Filamp_PChannel (filamp_id, pchannel_nb, gain, frequency, seqresp_id, lddate)\n\t\t\t\t\t\t\t\tVALUES ( :1  ,  :2  ,  :3  ,  :4  , NULL, SYSDATE)" );
					stmt1_1.setInt(1, filamp_id);
					stmt1_1.setInt(2, j);
					stmt1_1.setDouble(3, gain);
					stmt1_1.setDouble(4, frequency);
					ec1.oracleExecuteBatchableUpdate();
				}
				catch (SQLException e3) {
					System.err.println("Exception: " + e3);
					System.err.println("Problem while inserting into Filamp_PChannel table.");
					System.exit(1);
				}
			     }
			}
		        // Walks the filters in document order. The element name picks the branch, and an
		        // element matching none of the names writes and prints nothing.
		        while (n5 != null) {
			  if (n5.getNodeName().equals("high_pass")) {
			      // A high-pass filter holds three parameter elements, in this order: pole count,
			      // corner frequency and damping, bound to the Response_HP columns in the same
			      // order.
			      n6 = n5.getFirstChild(); // get parameters list
			      nm = n5.getAttributes();
			      n8 = n6.getFirstChild();
			      n11 = n6.
				getNextSibling().getFirstChild();
			      n9 = n6.
				getNextSibling().getNextSibling().getFirstChild();
			      if (verbose == 1)
				System.out.println("    " + n5.getNodeName() +
					 " | " + nm.getNamedItem("filter_type").
				     getNodeValue().trim() + " | " + 
				     n8.getNodeValue() + " | " + 
				   n11.getNodeValue() + " | " + 
				   n9.getNodeValue());
			      if (update == 1 && (diff == null || 
						(diff != null && d.Times[i] >= Constant.INSERT))) {
				  // response_nb rises once for each high-pass, low-pass and polynomial filter, and
				  // once per channel for all its poles and zeros together. For example, high_pass,
				  // pole, pole, low_pass gives the numbers 1, 2 and 3.
				  response_nb++;
				    String filter_type = new String(nm.getNamedItem("filter_type").
				getNodeValue().trim());
				  // nb_pchannel is reused as the pole count here, after its channel count has
				  // already been written to Filamp; decimal text throws NumberFormatException.
				  nb_pchannel = (new Integer(n8.getNodeValue())).intValue();
				  corr = (new Double(n11.getNodeValue())).doubleValue();
				  gain = (new Double(n9.getNodeValue())).doubleValue();

				  try {
					Object try1 = null; 
			                        DefaultContext ctx1 = DefaultContext.getDefaultContext();
			                        if (ctx1 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
			                        ExecutionContext.OracleContext ec1 = ( ( ctx1.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx1.getExecutionContext().getOracleContext() );
					// The Response row links to the current channel through respseq.CURRVAL and
					// takes a new hpseq value as resp_id. The Response_HP insert then reads
					// hpseq.CURRVAL, so the two inserts must stay in this order.
					OraclePreparedStatement stmt1_1 = ec1.prepareOracleBatchableStatement(ctx1, "52CheckIn", "INSERT INTO Response (seqresp_id, resp_nb, resp_type, resp_id, unit_in, unit_out, r_type, lddate)\n\t\t\t\t\t\t\t\t\tVALUES (respseq.CURRVAL,  :1  , 'H', hpseq.NEXTVAL,  :2  ,  :3  , 'A', SYSDATE)" );
					stmt1_1.setInt(1, response_nb);
					stmt1_1.setInt(2, jj);
					stmt1_1.setInt(3, unit_id);
					ec1.oracleExecuteBatchableUpdate();

					Object try2 = null; 
			                    DefaultContext ctx2 = DefaultContext.getDefaultContext();
			                    if (ctx2 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
			                    ExecutionContext.OracleContext ec2 = ( ( ctx2.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx2.getExecutionContext().getOracleContext() );
					OraclePreparedStatement stmt2_1 = ec2.prepareOracleBatchableStatement(ctx2, "53CheckIn", "INSERT INTO Response_HP (hp_id, filter_type, nb_pole, corner_freq, damping_value, lddate)\n               \t\t\t\t\t\t\t\tVALUES (hpseq.CURRVAL,  :1  ,  :2  ,  :3  ,  :4  , SYSDATE)" );
					stmt2_1.setString(1, filter_type);
					stmt2_1.setInt(2, nb_pchannel);
					stmt2_1.setDouble(3, corr);
					stmt2_1.setDouble(4, gain);
					ec2.oracleExecuteBatchableUpdate();
				}
				catch (SQLException e3) {
					System.err.println("Exception: " + e3);
					System.err.println("Problem while inserting into Response & Response_HP tables.");
					System.exit(1);
				}
			      }
			  }
			  else if (n5.getNodeName().equals("low_pass")) {
			      // Same parameter layout and order as the high-pass branch; its rows use type 'L'
			      // and are keyed by lpseq.
			      n6 = n5.getFirstChild(); // get parameters list
			      nm = n5.getAttributes();
			      n8 = n6.getFirstChild();
			      n11 = n6.
				getNextSibling().getFirstChild();
			      n9 = n6.
				getNextSibling().getNextSibling().getFirstChild();
			      if (verbose == 1)
				System.out.println("    " + n5.getNodeName() +
					 " | " + nm.getNamedItem("filter_type").
				     getNodeValue().trim() + " | " + 
				     n8.getNodeValue() + " | " + 
				   n11.getNodeValue() + " | " + 
				   n9.getNodeValue());
			      if (update == 1 && (diff == null || 
						(diff != null && d.Times[i] >= Constant.INSERT))) {
				  response_nb++;
				    String filter_type = new String(nm.getNamedItem("filter_type").
				getNodeValue().trim());
				  nb_pchannel = (new Integer(n8.getNodeValue())).intValue();
				  corr = (new Double(n11.getNodeValue())).doubleValue();
				  gain = (new Double(n9.getNodeValue())).doubleValue();

				  try {
					Object try1 = null; 
			                        DefaultContext ctx1 = DefaultContext.getDefaultContext();
			                        if (ctx1 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
			                        ExecutionContext.OracleContext ec1 = ( ( ctx1.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx1.getExecutionContext().getOracleContext() );
					// The Response row takes lpseq.NEXTVAL, which the Response_LP insert below
					// reads back as lpseq.CURRVAL.
					OraclePreparedStatement stmt1_1 = ec1.prepareOracleBatchableStatement(ctx1, "54CheckIn", "INSERT INTO Response (seqresp_id, resp_nb, resp_type, resp_id, unit_in, unit_out, r_type, lddate)\n\t\t\t\t\t\t\t\t\tVALUES (respseq.CURRVAL,  :1  , 'L', lpseq.NEXTVAL,  :2  ,  :3  , 'A', SYSDATE)" );
					stmt1_1.setInt(1, response_nb);
					stmt1_1.setInt(2, jj);
					stmt1_1.setInt(3, unit_id);
					ec1.oracleExecuteBatchableUpdate();

					Object try2 = null; 
			                    DefaultContext ctx2 = DefaultContext.getDefaultContext();
			                    if (ctx2 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
			                    ExecutionContext.OracleContext ec2 = ( ( ctx2.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx2.getExecutionContext().getOracleContext() );
					OraclePreparedStatement stmt2_1 = ec2.prepareOracleBatchableStatement(ctx2, "55CheckIn", "INSERT INTO Response_LP (lp_id, filter_type, nb_pole, corner_freq, damping_value, lddate)\n               \t\t\t\t\t\t\t\tVALUES (lpseq.CURRVAL,  :1  ,  :2  ,  :3  ,  :4  , SYSDATE)" );
					stmt2_1.setString(1, filter_type);
					stmt2_1.setInt(2, nb_pchannel);
					stmt2_1.setDouble(3, corr);
					stmt2_1.setDouble(4, gain);
					ec2.oracleExecuteBatchableUpdate();
				}
				catch (SQLException e3) {
					System.err.println("Exception: " + e3);
					System.err.println("Problem while inserting into Response & Response_LP tables.");
					System.exit(1);
				}
			      }
			  }
			  else if (n5.getNodeName().equals("complex_pole")) {
			      // Poles carry their value in real and imag attributes rather than in parameter
			      // child elements.
			      nm = n5.getAttributes();
			      if (verbose == 1)
				System.out.println("    " + n5.getNodeName() +
					 " | " + nm.getNamedItem("real").
				     getNodeValue().trim() + " | " + 
				     nm.getNamedItem("imag").getNodeValue().trim());
			      if (update == 1 && (diff == null || 
						(diff != null && d.Times[i] >= Constant.INSERT))) {
				  corr = (new Double(nm.getNamedItem("real").
						     getNodeValue())).doubleValue();
				  gain = (new Double(nm.getNamedItem("imag").
						     getNodeValue())).doubleValue();
				// Only the first pole or zero of a channel creates a Response row and a pzseq
				// value. Later ones reuse pzseq.CURRVAL, so all poles and zeros of one channel
				// share a single pz_id.
				if (noZ == 0) {
					response_nb++;
					try {
						Object try1 = null; 
				                        DefaultContext ctx1 = DefaultContext.getDefaultContext();
				                        if (ctx1 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
				                        ExecutionContext.OracleContext ec1 = ( ( ctx1.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx1.getExecutionContext().getOracleContext() );
						OraclePreparedStatement stmt1_1 = ec1.prepareOracleBatchableStatement(ctx1, "56CheckIn", "INSERT INTO Response (seqresp_id, resp_nb, resp_type, resp_id, unit_in, unit_out, r_type, lddate)\n               \t\t\t\t\t\t\t\t\tVALUES (respseq.CURRVAL,  :1  , 'Z', pzseq.NEXTVAL,  :2  ,  :3  , 'A', SYSDATE)" );
						stmt1_1.setInt(1, response_nb);
						stmt1_1.setInt(2, jj);
						stmt1_1.setInt(3, unit_id);
						ec1.oracleExecuteBatchableUpdate();
					}
					catch (SQLException e3) {
						System.err.println("Exception: " + e3);
						System.err.println("Problem while inserting into Response table.");
						System.exit(1);
					}
				}
				// noZ is raised before the insert, so pz_nb runs 1, 2, 3 across poles and zeros
				// together; for pole, pole, zero, the zero gets pz_nb 3.
				noZ++;

				  try {
					Object try1 = null; 
			                        DefaultContext ctx1 = DefaultContext.getDefaultContext();
			                        if (ctx1 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
			                        ExecutionContext.OracleContext ec1 = ( ( ctx1.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx1.getExecutionContext().getOracleContext() );
					// Type 'P' marks a pole. The real and imaginary parts go to r_value and
					// i_value, and both error columns are left NULL.
					OraclePreparedStatement stmt1_1 = ec1.prepareOracleBatchableStatement(ctx1, "57CheckIn", "INSERT INTO Response_PZ (pz_id, pz_nb, type, r_value, r_error, i_value, i_error, lddate)\n\t\t\t\t\t\t\t\t\tVALUES (pzseq.CURRVAL,  :1  , 'P',  :2  , NULL,  :3  , NULL, SYSDATE)" );
					stmt1_1.setInt(1, noZ);
					stmt1_1.setDouble(2, corr);
					stmt1_1.setDouble(3, gain);
					ec1.oracleExecuteBatchableUpdate();
				}
				catch (SQLException e3) {
					System.err.println("Exception: " + e3);
					System.err.println("Problem while inserting into Response_PZ table.");
					System.exit(1);
				}
			      }
			  }
			  else if (n5.getNodeName().equals("complex_zero")) {
			      // Handled like a pole and sharing the same noZ counter and Response row; only
			      // the type written to Response_PZ differs.
			      nm = n5.getAttributes();
			      if (verbose == 1)
				System.out.println("    " + n5.getNodeName() +
					 " | " + nm.getNamedItem("real").
				     getNodeValue().trim() + " | " + 
				     nm.getNamedItem("imag").getNodeValue().trim());
			      if (update == 1 && (diff == null || 
						(diff != null && d.Times[i] >= Constant.INSERT))) {
				  corr = (new Double(nm.getNamedItem("real").
						     getNodeValue())).doubleValue();
				  gain = (new Double(nm.getNamedItem("imag").
						     getNodeValue())).doubleValue();
				if (noZ == 0) {
					response_nb++;
					try {
						Object try1 = null; 
				                        DefaultContext ctx1 = DefaultContext.getDefaultContext();
				                        if (ctx1 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
				                        ExecutionContext.OracleContext ec1 = ( ( ctx1.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx1.getExecutionContext().getOracleContext() );
						OraclePreparedStatement stmt1_1 = ec1.prepareOracleBatchableStatement(ctx1, "58CheckIn", "INSERT INTO Response (seqresp_id, resp_nb, resp_type, resp_id, unit_in, unit_out, r_type, lddate)\n               \t\t\t\t\t\t\t\t\tVALUES (respseq.CURRVAL,  :1  , 'Z', pzseq.NEXTVAL,  :2  ,  :3  , 'A', SYSDATE)" );
						stmt1_1.setInt(1, response_nb);
						stmt1_1.setInt(2, jj);
						stmt1_1.setInt(3, unit_id);
						ec1.oracleExecuteBatchableUpdate();
					}
					catch (SQLException e3) {
						System.err.println("Exception: " + e3);
						System.err.println("Problem while inserting into Response table.");
						System.exit(1);
					}
				}
				noZ++;

				  try {
					Object try1 = null; 
			                        DefaultContext ctx1 = DefaultContext.getDefaultContext();
			                        if (ctx1 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
			                        ExecutionContext.OracleContext ec1 = ( ( ctx1.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx1.getExecutionContext().getOracleContext() );
					// Type 'Z' marks a zero; the values are bound exactly as in the pole insert.
					OraclePreparedStatement stmt1_1 = ec1.prepareOracleBatchableStatement(ctx1, "59CheckIn", "INSERT INTO Response_PZ (pz_id, pz_nb, type, r_value, r_error, i_value, i_error, lddate)\n\t\t\t\t\t\t\t\t\tVALUES (pzseq.CURRVAL,  :1  , 'Z',  :2  , NULL,  :3  , NULL, SYSDATE)" );
					stmt1_1.setInt(1, noZ);
					stmt1_1.setDouble(2, corr);
					stmt1_1.setDouble(3, gain);
					ec1.oracleExecuteBatchableUpdate();
				}
				catch (SQLException e3) {
					System.err.println("Exception: " + e3);
					System.err.println("Problem while inserting into Response_PZ table.");
					System.exit(1);
				}
			      }
			  }
			  else if (n5.getNodeName().equals("polynomial")) {
			      // A polynomial filter only names an entry that must already exist in
			      // Response_PN.
			      nm = n5.getAttributes();
			      if (verbose == 1)
					System.out.println("    " + n5.getNodeName() +
					 " | " + nm.getNamedItem("name").
						 getNodeValue().trim());
			      if (update == 1 && (diff == null || 
						(diff != null && d.Times[i] >= Constant.INSERT))) {
					response_nb++;
					// Stays -1 unless the single-row lookup below succeeds.
					int id = -1;
                                        tmp = nm.getNamedItem("name").getNodeValue().trim();
					String name = new String(tmp);

					  try {
						Object try1 = null; 
			                        	DefaultContext ctx1 = DefaultContext.getDefaultContext();
			                        	if (ctx1 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
			                        	ExecutionContext.OracleContext ec1 = ( ( ctx1.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx1.getExecutionContext().getOracleContext() );
						OracleResultSet ri0 = null;
						try {
							OraclePreparedStatement stmt1_1 = ec1.prepareOracleStatement(ctx1, "60CheckIn", "SELECT pn_id   FROM Response_PN WHERE name =  :1 " );
							if (ec1.isNew())
			                    			stmt1_1.setFetchSize(2);
							stmt1_1.setString(1, name);
							ri0 = ec1.oracleExecuteQuery();
							if ((ri0.getMetaData()).getColumnCount() != 1) RuntimeRefErrors.raise_WRONG_NUM_COLS(1, (ri0.getMetaData()).getColumnCount());
							if (!ri0.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
							id = ri0.getInt(1);
							if (ri0.wasNull()) throw new SQLNullException();
							else if (ri0.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
						}
						finally {
							if (ri0 != null)
								ri0.close();
							ec1.oracleClose();
						}
					}

					catch (SQLException e3) {
						// Unlike the other catches, this one does not exit; the id check below
						// handles the failure.
						System.err.println("Exception: " + e3);
 						System.err.println("Problem while retrieving id for polynomial " + name);
					}
					// A missing polynomial rolls back the default connection's pending work and
					// ends the process with status 1.
					if (id == -1) {
						System.out.println("Error: Polynomial " + name + " not found.");
							try {
								ExecutionContext.OracleContext eco1 = ( ( DefaultContext.getDefaultContext().getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : DefaultContext.getDefaultContext().getExecutionContext().getOracleContext() );
								eco1.oracleRollback( DefaultContext.getDefaultContext());
							}

							catch (SQLException e3) {
								System.err.println("Exception: " + e3);
							}
							System.exit(1);

					}
					else {
						try {

							Object try2 = null; 
			                        	DefaultContext ctx2 = DefaultContext.getDefaultContext();
			                        	if (ctx2 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
			                        	ExecutionContext.OracleContext ec2 = ( ( ctx2.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx2.getExecutionContext().getOracleContext() );
							// resp_id points at the existing Response_PN row instead of a new
							// sequence value, and r_type is 'P' where the other filters write 'A'.
							OraclePreparedStatement stmt2_1 = ec2.prepareOracleBatchableStatement(ctx2, "61CheckIn", "INSERT INTO Response (seqresp_id, resp_nb, resp_type, resp_id, unit_in, unit_out, r_type, lddate)\n\t\t\t\t\t\t\t\t\t\tVALUES (respseq.CURRVAL,  :1  , 'P',  :2  ,  :3  ,  :4  , 'P', SYSDATE)" );
							stmt2_1.setInt(1, response_nb);
							stmt2_1.setInt(2, id);
							stmt2_1.setInt(3, jj);
							stmt2_1.setInt(4, unit_id);
							ec2.oracleExecuteBatchableUpdate();
						}
						catch (SQLException e3) {
							System.err.println("Exception: " + e3);
							System.err.println("Problem while inserting into Response table.");
							System.exit(1);
						}
					}
			      }
			  }
			  // Moves on to the next filter of the channel; the pole-zero counter noZ carries on
			  // across filters of other kinds.
			  n5 = n5.getNextSibling();
		        }

			// Moves on to the next channel; j counts channels in document order for pchannel_nb.
			n2 = n2.getNextSibling();
			
		    } // channels list loop
 
		    // Moves on to the next validity; i is advanced at the top of the loop to keep step
		    // with d.Times.
		    n = n.getNextSibling();

		} // validities loop

	}

	/**
	 * Removes every stored row for a serial across all its periods. First it copies each of the
	 * serial's filamp_id values into SERIALNBMAP with kind 'P'. The deletes then run from the
	 * detail tables upward: each statement finds its rows through Response, Filamp_PChannel and
	 * Filamp, so deleting a parent first would leave its children unreachable. A failure in the
	 * copy or in any delete prints a message and ends the process with status 1.
	 */
	public void SAXPreampDelete(String p_serial) {

		try {
			Object try1 = null; 
			
			DefaultContext ctx1 = DefaultContext.getDefaultContext();
			if (ctx1 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
			ExecutionContext.OracleContext ec1 = ( ( ctx1.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx1.getExecutionContext().getOracleContext() );
			// Must run before the Filamp delete, while the rows still exist; a serial with no
			// stored rows copies nothing.
			OraclePreparedStatement stmt1 = ec1.prepareOracleBatchableStatement(ctx1, "62CheckIn", "INSERT INTO SERIALNBMAP\n\t\t\t\t(SELECT 'P', filamp_id, serial_nb FROM FILAMP\n\t\t\t\t WHERE serial_nb =  :1  )" );
			stmt1.setString(1, p_serial);
			ec1.oracleExecuteBatchableUpdate();
		} catch (SQLException e3) {
			System.err.println("Exception: " + e3);
			System.err.println("Problem while inserting into SerialNbMap table.");
			System.exit(1);
		}
	      
		try {
			Object try1 = null; 
			
			DefaultContext ctx1 = DefaultContext.getDefaultContext();
			if (ctx1 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
			ExecutionContext.OracleContext ec1 = ( ( ctx1.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx1.getExecutionContext().getOracleContext() );
			// Pole-zero detail rows are reached through Response rows of type 'Z' for the serial's
			// channels.
			OraclePreparedStatement stmt2 = ec1.prepareOracleBatchableStatement(ctx1, "63CheckIn", "DELETE FROM RESPONSE_PZ WHERE pz_id IN \n\t\t\t\t(SELECT resp_id FROM RESPONSE\n\t\t\t\t WHERE resp_type = 'Z' AND seqresp_id IN\n\t\t\t\t\t(SELECT seqresp_id FROM FILAMP_PCHANNEL\n\t\t\t\t\t WHERE filamp_id IN\n\t\t\t\t\t\t(SELECT filamp_id FROM FILAMP\n\t\t\t\t\t\t WHERE serial_nb =  :1  \n\t\t\t\t\t\t)\n\t\t\t\t\t)\n\t\t\t\t)" );
			stmt2.setString(1, p_serial);
			ec1.oracleExecuteBatchableUpdate();

			// delete filter info (LP Section)                          

			Object try2 = null; 
			
			DefaultContext ctx2 = DefaultContext.getDefaultContext();
			if (ctx2 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
			ExecutionContext.OracleContext ec2 = ( ( ctx2.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx2.getExecutionContext().getOracleContext() );
			// Low-pass detail rows are reached the same way, through Response rows of type 'L'.
			OraclePreparedStatement stmt3 = ec2.prepareOracleBatchableStatement(ctx2, "64CheckIn", "DELETE FROM RESPONSE_LP WHERE lp_id IN\n\t\t\t\t(SELECT resp_id FROM RESPONSE\n\t\t\t\t WHERE resp_type = 'L' AND seqresp_id IN\n       \t\t    \t  \t   (SELECT seqresp_id FROM FILAMP_PCHANNEL\n        \t\t \t        WHERE filamp_id IN\n           \t\t           \t  (SELECT filamp_id FROM FILAMP\n           \t\t           \t   WHERE serial_nb =  :1  \n          \t\t           \t  )\n           \t\t \t    )       \n    \t\t\t    \t)" );
			stmt3.setString(1, p_serial);
			ec2.oracleExecuteBatchableUpdate();

			// delete filter info (HP Section)                         

			Object try3 = null; 
			
			DefaultContext ctx3 = DefaultContext.getDefaultContext();
			if (ctx3 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
			ExecutionContext.OracleContext ec3 = ( ( ctx3.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx3.getExecutionContext().getOracleContext() );
			// High-pass detail rows are reached through Response rows of type 'H'.
			OraclePreparedStatement stmt4 = ec3.prepareOracleBatchableStatement(ctx3, "65CheckIn", "DELETE FROM RESPONSE_HP WHERE hp_id IN\n      \t\t\t\t  (SELECT resp_id FROM RESPONSE\n      \t\t\t\t   WHERE resp_type = 'H' AND seqresp_id IN\n             \t\t\t\t(SELECT seqresp_id FROM FILAMP_PCHANNEL\n              \t\t\t\t    WHERE filamp_id IN\n                   \t\t \t\t(SELECT filamp_id FROM FILAMP\n                   \t\t   \t\t WHERE serial_nb =  :1  \n                   \t\t   \t\t)\n             \t\t\t\t)       \n       \t\t\t\t  )" );
			stmt4.setString(1, p_serial);
			ec3.oracleExecuteBatchableUpdate();

			// delete filter info    

			Object try4 = null; 
			
			DefaultContext ctx4 = DefaultContext.getDefaultContext();
			if (ctx4 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
			ExecutionContext.OracleContext ec4 = ( ( ctx4.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx4.getExecutionContext().getOracleContext() );
			// Response rows are deleted after their detail rows and before Filamp_PChannel, whose
			// seqresp_id values this subquery still needs. Response_PN rows stay; only the
			// Response rows pointing at them go.
			OraclePreparedStatement stmt5 = ec4.prepareOracleBatchableStatement(ctx4, "66CheckIn", "DELETE FROM RESPONSE WHERE seqresp_id IN\n\t\t\t\t(SELECT seqresp_id FROM FILAMP_PCHANNEL\n\t\t\t\t WHERE filamp_id IN\n\t\t\t\t\t(SELECT filamp_id FROM FILAMP\n\t\t\t\t\t WHERE serial_nb =  :1  \n\t\t\t\t\t)\n\t\t\t\t)" );
			stmt5.setString(1, p_serial);
			ec4.oracleExecuteBatchableUpdate();

			// delete channel info

			Object try5 = null; 
			
			DefaultContext ctx5 = DefaultContext.getDefaultContext();
			if (ctx5 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
			ExecutionContext.OracleContext ec5 = ( ( ctx5.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx5.getExecutionContext().getOracleContext() );
			// Channel rows are deleted before Filamp for the same reason: the subquery finds them
			// through Filamp.
			OraclePreparedStatement stmt6 = ec5.prepareOracleBatchableStatement(ctx5, "67CheckIn", "DELETE FROM FILAMP_PCHANNEL WHERE filamp_id IN\n\t\t\t\t(SELECT filamp_id FROM FILAMP\n\t\t\t\t WHERE serial_nb =  :1  \n\t\t\t\t)" );
			stmt6.setString(1, p_serial);
			ec5.oracleExecuteBatchableUpdate();

			// delete preamp info

			Object try6 = null; 
			
			DefaultContext ctx6 = DefaultContext.getDefaultContext();
			if (ctx6 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
			ExecutionContext.OracleContext ec6 = ( ( ctx6.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx6.getExecutionContext().getOracleContext() );
			// The Filamp rows go last, once nothing else needs them to find rows.
			OraclePreparedStatement stmt7 = ec6.prepareOracleBatchableStatement(ctx6, "68CheckIn", "DELETE FROM FILAMP WHERE serial_nb =  :1 " );
			stmt7.setString(1, p_serial);
			ec6.oracleExecuteBatchableUpdate();
		}

		catch (SQLException e3) {
			System.err.println("Exception: " + e3);
			System.err.println("Problem while deleting Pre-Amplifier information.");
			System.exit(1);
		}
	}

	/**
	 * Removes the rows of one period, using the same leaf-to-parent chain as SAXPreampDelete but
	 * limited to Filamp rows whose serial and ondate match. Nothing is copied into SERIALNBMAP; in
	 * the shown code the only caller is the DELETE_INSERT path, which has already read this
	 * period's filamp_id. A begin string that matches no row deletes nothing, and a failure ends
	 * the process with status 1.
	 */
	public void SAXPreampTimeDelete(String p_serial, String p_begin) {

		try {
			Object try1 = null; 
			
			DefaultContext ctx1 = DefaultContext.getDefaultContext();
			if (ctx1 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
			ExecutionContext.OracleContext ec1 = ( ( ctx1.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx1.getExecutionContext().getOracleContext() );
			// p_begin is bound as a string and matched against ondate, just as begin was bound
			// when the Filamp row was inserted.
			OraclePreparedStatement stmt1 = ec1.prepareOracleBatchableStatement(ctx1, "69CheckIn", "DELETE FROM RESPONSE_PZ WHERE pz_id IN \n\t\t\t\t(SELECT resp_id FROM RESPONSE\n\t\t\t\t WHERE resp_type = 'Z' AND seqresp_id IN\n\t\t\t\t\t(SELECT seqresp_id FROM FILAMP_PCHANNEL\n\t\t\t\t\t WHERE filamp_id IN\n\t\t\t\t\t\t(SELECT filamp_id FROM FILAMP\n\t\t\t\t\t\t WHERE serial_nb =  :1  \n\t\t\t\t\t\t AND ondate =  :2  \n\t\t\t\t\t\t)\n\t\t\t\t\t)\n\t\t\t\t)" );
			stmt1.setString(1, p_serial);
			stmt1.setString(2, p_begin);
			ec1.oracleExecuteBatchableUpdate();

			// delete filter info (LP Section)                          

			Object try2 = null; 
			
			DefaultContext ctx2 = DefaultContext.getDefaultContext();
			if (ctx2 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
			ExecutionContext.OracleContext ec2 = ( ( ctx2.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx2.getExecutionContext().getOracleContext() );
			OraclePreparedStatement stmt2 = ec2.prepareOracleBatchableStatement(ctx2, "70CheckIn", "DELETE FROM RESPONSE_LP WHERE lp_id IN\n\t\t\t\t(SELECT resp_id FROM RESPONSE\n\t\t\t\t WHERE resp_type = 'L' AND seqresp_id IN\n       \t\t    \t  \t   (SELECT seqresp_id FROM FILAMP_PCHANNEL\n        \t\t \t        WHERE filamp_id IN\n           \t\t           \t  (SELECT filamp_id FROM FILAMP\n           \t\t           \t   WHERE serial_nb =  :1  \n           \t\t           \t   AND ondate =  :2  \n          \t\t           \t  )\n           \t\t \t    )       \n    \t\t\t    \t)" );
			stmt2.setString(1, p_serial);
			stmt2.setString(2, p_begin);
			ec2.oracleExecuteBatchableUpdate();

			// delete filter info (HP Section)                         

			Object try3 = null; 
			
			DefaultContext ctx3 = DefaultContext.getDefaultContext();
			if (ctx3 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
			ExecutionContext.OracleContext ec3 = ( ( ctx3.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx3.getExecutionContext().getOracleContext() );
			OraclePreparedStatement stmt3 = ec3.prepareOracleBatchableStatement(ctx3, "71CheckIn", "DELETE FROM RESPONSE_HP WHERE hp_id IN\n      \t\t\t\t  (SELECT resp_id FROM RESPONSE\n      \t\t\t\t   WHERE resp_type = 'H' AND seqresp_id IN\n             \t\t\t\t(SELECT seqresp_id FROM FILAMP_PCHANNEL\n              \t\t\t\t    WHERE filamp_id IN\n                   \t\t \t\t(SELECT filamp_id FROM FILAMP\n                   \t\t   \t\t WHERE serial_nb =  :1  \n                   \t\t   \t\t AND ondate =  :2  \n                   \t\t   \t\t)\n             \t\t\t\t)       \n       \t\t\t\t  )" );
			stmt3.setString(1, p_serial);
			stmt3.setString(2, p_begin);
			ec3.oracleExecuteBatchableUpdate();

			// delete filter info    

			
			Object try4 = null; 
			
			DefaultContext ctx4 = DefaultContext.getDefaultContext();
			if (ctx4 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
			ExecutionContext.OracleContext ec4 = ( ( ctx4.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx4.getExecutionContext().getOracleContext() );
			// Response rows go after their pole-zero, low-pass and high-pass details and before
			// the channel rows the subquery walks through.
			OraclePreparedStatement stmt4 = ec4.prepareOracleBatchableStatement(ctx4, "72CheckIn", "DELETE FROM RESPONSE WHERE seqresp_id IN\n\t\t\t\t(SELECT seqresp_id FROM FILAMP_PCHANNEL\n\t\t\t\t WHERE filamp_id IN\n\t\t\t\t\t(SELECT filamp_id FROM FILAMP\n\t\t\t\t\t WHERE serial_nb =  :1  \n\t\t\t\t\t AND ondate =  :2  \n\t\t\t\t\t)\n\t\t\t\t)" );
			stmt4.setString(1, p_serial);
			stmt4.setString(2, p_begin);
			ec4.oracleExecuteBatchableUpdate();

			// delete channel info

			Object try5 = null; 
			 
			DefaultContext ctx5 = DefaultContext.getDefaultContext();
			if (ctx5 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
			ExecutionContext.OracleContext ec5 = ( ( ctx5.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx5.getExecutionContext().getOracleContext() );
			// Channel rows of the period are deleted while their Filamp row still exists to match
			// serial and ondate.
			OraclePreparedStatement stmt5 = ec5.prepareOracleBatchableStatement(ctx5, "73CheckIn", "DELETE FROM FILAMP_PCHANNEL WHERE filamp_id IN\n\t\t\t\t(SELECT filamp_id FROM FILAMP\n\t\t\t\t WHERE serial_nb =  :1  \n\t\t\t\t AND ondate =  :2  \n\t\t\t\t)" );
			stmt5.setString(1, p_serial);
			stmt5.setString(2, p_begin);
			ec5.oracleExecuteBatchableUpdate();

			// delete preamp info

			Object try6 = null; 
			 
			DefaultContext ctx6 = DefaultContext.getDefaultContext();
			if (ctx6 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
			ExecutionContext.OracleContext ec6 = ( ( ctx6.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx6.getExecutionContext().getOracleContext() );
			// The Filamp row goes last; in the DELETE_INSERT path the caller then inserts it again
			// under the same filamp_id.
			OraclePreparedStatement stmt6 = ec6.prepareOracleBatchableStatement(ctx6, "74CheckIn", "DELETE FROM FILAMP WHERE serial_nb =  :1   AND ondate =  :2 " );
			stmt6.setString(1, p_serial);
			stmt6.setString(2, p_begin);
			ec6.oracleExecuteBatchableUpdate();
		}

		catch (SQLException e3) {
			System.err.println("Exception: " + e3);
			System.err.println("Problem while deleting Pre-Amplifier information.");
			System.exit(1);
		}
	}

} // class SAXPreamp
