/*
 * Writes one datalogger's records from an Oracle database into an indented XML file, building the
 * tree in the public document field as it goes. The constructor first counts the DATALOGGER rows
 * for the serial and exits with status 1 when there are none. It then walks every data_id for that
 * serial in ascending order. Each data_id adds a time element, with one board per board number
 * under it and one module per module number under each board, each filled by its own single-row
 * query. A failed query prints a message and calls System.exit(1) instead of returning.
 */
import java.io.FileOutputStream;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import sqlj.runtime.ExecutionContext;
import sqlj.runtime.SQLNullException;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.ref.DefaultContext;
import sqlj.runtime.ref.OraRTResultSet;

/**
 * All of the work happens in the constructor; the class has no other methods.
 */
class CODOMDatlog {
	/**
	 * Holds the built tree; it is assigned only after the existence check passes and is filled in
	 * place as rows are read.
	 */
	public Document document;
	
	public CODOMDatlog(String serialNb) {
		int count = 0;
		// The output name wraps the serial, so serial 1234 gives Datalogger.1234.xml, a relative
		// path resolved against the working directory.
		String docFile = new String("Datalogger." + serialNb + ".xml");


		// Check if serial nb is found in the database
		try
		{
			// Each single-row lookup below follows this pattern: take the default connection
			// context, prepare a keyed statement, bind, run, require the expected column count and
			// exactly one row, then close the result set and statement in finally whether or not
			// the read succeeded.
			DefaultContext checkOutContext = DefaultContext.getDefaultContext();
			if (checkOutContext == null) {
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			}
			ExecutionContext.OracleContext oracleContext = checkOutContext.getExecutionContext() == null
					? ExecutionContext.raiseNullExecCtx() : checkOutContext.getExecutionContext().getOracleContext();
			OracleResultSet resultSet = null;
			try {
				OraclePreparedStatement statement = oracleContext.prepareOracleStatement(checkOutContext, "27CheckOut",
						"SELECT count(*)  "
						+ " FROM DATALOGGER WHERE serial_nb =  :1 ");
				if (oracleContext.isNew()) {
					// Two rows per fetch covers the single expected row plus the extra row that
					// the later next() probes for.
					statement.setFetchSize(2);
				}
				statement.setString(1, serialNb);
				resultSet = oracleContext.oracleExecuteQuery();
				if (resultSet.getMetaData().getColumnCount() != 1) {
					RuntimeRefErrors.raise_WRONG_NUM_COLS(1, resultSet.getMetaData().getColumnCount());
				}
				if (!resultSet.next()) {
					RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
				}
				count = resultSet.getInt(1);
				// getInt returns 0 for a SQL null, so wasNull is what tells a null count apart
				// from a real zero.
				if (resultSet.wasNull()) {
					throw new SQLNullException();
				}
				// A second row is raised as an error rather than ignored, so a lookup never
				// silently picks one of several rows.
				if (resultSet.next()) {
					RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
				}
			} finally {
				if (resultSet != null) {
					resultSet.close();
				}
				oracleContext.oracleClose();
			}
		}
		catch(SQLException e)
		{
			System.err.println("Error: " + e);
			System.err.println("Problem while retrieving count for datalogger " + serialNb);
			System.exit(1);
		}
		// A serial with no rows stops here with status 1, so the iterator query never runs for an
		// unknown serial. A count above 1 is allowed, and each matching row later becomes its own
		// time element.
		if (count == 0)
		{
			System.out.println("Error: Datalogger " + serialNb + " not found.");
			System.exit(1);
		}

		System.out.println("Extracting information into " + docFile);

		try {

			// Declare variables
			String dataType = null;
			String firmwareNb = null;
			String sw = null;
			String swNb = null;
			Timestamp onDate = null;
			Timestamp offDate = null;
			// These holders are declared outside the loops and reused by every data_id, board and
			// module; each lookup either overwrites them or ends the run.
			int nbBoards = 0;
			String boardSerialNb = null;
			String boardFirmwareNb = null;
			int nbModules = 0;
			String moduleFirmwareNb = null;
			double sensitivity = 0;
			int dataId = -1;
			Element datalElem;

			// Set to false on the first data_id, so the datalogger element is created once and
			// every later data_id attaches to it.
			boolean firstIter = true;

			DocumentBuilderFactory docFactory = DocumentBuilderFactory
					.newInstance();
			DocumentBuilder docBuilder = docFactory
					.newDocumentBuilder();
			// The document field becomes non-null here, before any rows are read.
			document = docBuilder.newDocument();

			// hardware
			Element rootElem = document.createElement("hardware");
			Attr attr = document.createAttribute("type");
			attr.setValue("datalogger");
			rootElem.setAttributeNode(attr);
			document.appendChild(rootElem);

			// datalogger
			datalElem = null;

			// Unlike the single-row lookups, this result set is not closed in the finally below;
			// it is handed to the iterator, which the loop reads and which is closed after the
			// loop.
			CODatlogIter datalogIter;
			DefaultContext iterContext = DefaultContext.getDefaultContext();
			if (iterContext == null) {
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			}
			ExecutionContext.OracleContext iterOracleContext = iterContext.getExecutionContext() == null
					? ExecutionContext.raiseNullExecCtx() : iterContext.getExecutionContext().getOracleContext();
			try {
				// ORDER BY data_id makes the lowest data_id come first, so that row's data_type
				// names the datalogger and the time elements appear in ascending data_id order.
				OraclePreparedStatement iterStatement = iterOracleContext.prepareOracleStatement(iterContext, "28CheckOut",
						"SELECT data_id"
						+ " FROM DATALOGGER WHERE serial_nb =  :1  "
						+ " ORDER BY data_id");
				iterStatement.setString(1, serialNb);
				datalogIter = new CODatlogIter(new OraRTResultSet(iterOracleContext.oracleExecuteQuery(), iterStatement,
						"28CheckOut", null));
			} finally {
				iterOracleContext.oracleCloseQuery();
			}
		while (datalogIter.next()) { int dataId2 = datalogIter.data_id();

			// Only the first data_id reaches this branch, because firstIter is cleared at once.
			if (firstIter) {
				firstIter = false;

				// Retrieve information of datalogger

				try {
					DefaultContext checkOutContext = DefaultContext.getDefaultContext();
					if (checkOutContext == null) {
						RuntimeRefErrors.raise_NULL_CONN_CTX();
					}
					ExecutionContext.OracleContext oracleContext = checkOutContext.getExecutionContext() == null
							? ExecutionContext.raiseNullExecCtx()
							: checkOutContext.getExecutionContext().getOracleContext();
					OracleResultSet resultSet = null;
					try {
						OraclePreparedStatement statement = oracleContext.prepareOracleStatement(checkOutContext,
								"29CheckOut",
								"SELECT data_type  "
								+ " FROM DATALOGGER WHERE data_id =  :1 ");
						if (oracleContext.isNew()) {
							statement.setFetchSize(2);
						}
						statement.setInt(1, dataId2);
						resultSet = oracleContext.oracleExecuteQuery();
						if (resultSet.getMetaData().getColumnCount() != 1) {
							RuntimeRefErrors.raise_WRONG_NUM_COLS(1, resultSet.getMetaData().getColumnCount());
						}
						if (!resultSet.next()) {
							RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
						}
						// data_type is read only for the first data_id and has no wasNull check;
						// other data_ids with a different type leave the identification attribute
						// unchanged.
						dataType = resultSet.getString(1);
						if (resultSet.next()) {
							RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
						}
					} finally {
						if (resultSet != null) {
							resultSet.close();
						}
						oracleContext.oracleClose();
					}
				} catch (SQLException e) {
					System.err.println("Error: " + e);
		        	  System.err.println("Problem while retrieving type for datlog id " + dataId2);
		        	  System.exit( 1 );;
				}

				// Created once and appended to the root, so the output holds at most one
				// datalogger element.
				datalElem = document.createElement("datalogger");
				attr = document.createAttribute("identification");
				attr.setValue(dataType);
				datalElem.setAttributeNode(attr);

				attr = document.createAttribute("serial_number");
				attr.setValue(serialNb);
				datalElem.setAttributeNode(attr);

				rootElem.appendChild(datalElem);

			}

			// Retrieve information of datalogger

			try {
				DefaultContext checkOutContext = DefaultContext.getDefaultContext();
				if (checkOutContext == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext.OracleContext oracleContext = checkOutContext.getExecutionContext() == null
						? ExecutionContext.raiseNullExecCtx()
						: checkOutContext.getExecutionContext().getOracleContext();
				OracleResultSet resultSet = null;
				try {
					// None of these five columns is null-checked, so a null ondate or offdate
					// reaches the formatting below as null.
					OraclePreparedStatement statement = oracleContext.prepareOracleStatement(checkOutContext,
							"30CheckOut",
							"SELECT ondate, offdate, firmware_nb, software, software_nb  "
							+ " FROM DATALOGGER WHERE data_id =  :1 ");
					if (oracleContext.isNew()) {
						statement.setFetchSize(2);
					}
					statement.setInt(1, dataId2);
					resultSet = oracleContext.oracleExecuteQuery();
					if (resultSet.getMetaData().getColumnCount() != 5) {
						RuntimeRefErrors.raise_WRONG_NUM_COLS(5, resultSet.getMetaData().getColumnCount());
					}
					if (!resultSet.next()) {
						RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
					}
					onDate = resultSet.getTimestamp(1);
					offDate = resultSet.getTimestamp(2);
					firmwareNb = resultSet.getString(3);
					sw = resultSet.getString(4);
					swNb = resultSet.getString(5);
					if (resultSet.next()) {
						RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
					}
				} finally {
					if (resultSet != null) {
						resultSet.close();
					}
					oracleContext.oracleClose();
				}
			} catch (SQLException e) {
				System.err.println("Error: " + e);
	        	  System.err.println("Problem while retrieving dates/firmware/software for datlog id " + dataId2);
	        	  System.exit( 1 );;
			}


			// Timestamps are written as a four-digit year, a slash-separated month and day, and
			// 24-hour time to the second, in the JVM's default time zone.
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

			// One time element per data_id; firmware and software values are stored on it as
			// attributes, not as child elements.
			Element timeElem = document.createElement("time");
			attr = document.createAttribute("begin");
			// A null ondate makes format throw; the outer catch then prints the trace and ends
			// the run. A null offdate (still in use) is written as an empty end.
			attr.setValue(dateFormat.format(onDate));
			timeElem.setAttributeNode(attr);

			attr = document.createAttribute("end");
			attr.setValue(offDate == null ? "" : dateFormat.format(offDate));
			timeElem.setAttributeNode(attr);

			attr = document.createAttribute("firmware_number");
			attr.setValue(firmwareNb);
			timeElem.setAttributeNode(attr);

			attr = document.createAttribute("software");
			attr.setValue(sw);
			timeElem.setAttributeNode(attr);

			attr = document.createAttribute("software_number");
			attr.setValue(swNb);
			timeElem.setAttributeNode(attr);

			// datalElem is set on the first pass, so it is non-null for every data_id after that.
			datalElem.appendChild(timeElem);

			// Retrieve nb of boards

			try {
				DefaultContext checkOutContext = DefaultContext.getDefaultContext();
				if (checkOutContext == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext.OracleContext oracleContext = checkOutContext.getExecutionContext() == null
						? ExecutionContext.raiseNullExecCtx()
						: checkOutContext.getExecutionContext().getOracleContext();
				OracleResultSet resultSet = null;
				try {
					OraclePreparedStatement statement = oracleContext.prepareOracleStatement(checkOutContext,
							"31CheckOut",
							"SELECT nb_board  "
							+ " FROM DATALOGGER WHERE data_id =  :1 ");
					if (oracleContext.isNew()) {
						statement.setFetchSize(2);
					}
					statement.setInt(1, dataId2);
					resultSet = oracleContext.oracleExecuteQuery();
					if (resultSet.getMetaData().getColumnCount() != 1) {
						RuntimeRefErrors.raise_WRONG_NUM_COLS(1, resultSet.getMetaData().getColumnCount());
					}
					if (!resultSet.next()) {
						RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
					}
					// A null nb_board is rejected through wasNull rather than being read as zero
					// boards.
					nbBoards = resultSet.getInt(1);
					if (resultSet.wasNull()) {
						throw new SQLNullException();
					}
					if (resultSet.next()) {
						RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
					}
				} finally {
					if (resultSet != null) {
						resultSet.close();
					}
					oracleContext.oracleClose();
				}
			} catch (SQLException e) {
				System.err.println("Error: " + e);
	        	  System.err.println("Problem while retrieving nb of boards for datlog id " + dataId2);
	        	  System.exit( 1 );;
			}

			Element boardElem;

			// Board numbers are expected to run from 1 to nb_board with no gaps: with nb_board 3
			// the loop asks for board_nb 1, 2 and 3, and a missing number fails the lookup and
			// ends the run. Zero or a negative count writes no board elements.
			for (int boardNb = 1; boardNb <= nbBoards; boardNb++) {

				try {
					DefaultContext checkOutContext = DefaultContext.getDefaultContext();
					if (checkOutContext == null) {
						RuntimeRefErrors.raise_NULL_CONN_CTX();
					}
					ExecutionContext.OracleContext oracleContext = checkOutContext.getExecutionContext() == null
							? ExecutionContext.raiseNullExecCtx()
							: checkOutContext.getExecutionContext().getOracleContext();
					OracleResultSet resultSet = null;
					try {
						OraclePreparedStatement statement = oracleContext.prepareOracleStatement(checkOutContext,
								"32CheckOut",
								"SELECT serial_nb, firmware_nb, nb_module  "
								+ " FROM DATALOGGER_BOARD WHERE data_id =  :1   AND board_nb =  :2 ");
						if (oracleContext.isNew()) {
							statement.setFetchSize(2);
						}
						statement.setInt(1, dataId2);
						statement.setInt(2, boardNb);
						resultSet = oracleContext.oracleExecuteQuery();
						if (resultSet.getMetaData().getColumnCount() != 3) {
							RuntimeRefErrors.raise_WRONG_NUM_COLS(3, resultSet.getMetaData().getColumnCount());
						}
						if (!resultSet.next()) {
							RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
						}
						boardSerialNb = resultSet.getString(1);
						boardFirmwareNb = resultSet.getString(2);
						// wasNull refers only to nb_module, the last column read, so null serial
						// or firmware strings are not rejected here.
						nbModules = resultSet.getInt(3);
						if (resultSet.wasNull()) {
							throw new SQLNullException();
						}
						if (resultSet.next()) {
							RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
						}
					} finally {
						if (resultSet != null) {
							resultSet.close();
						}
						oracleContext.oracleClose();
					}
				} catch (SQLException e) {
					System.err.println("Error: " + e);
		        	  System.err.println("Problem while retrieving parameters for datlog id " + dataId2 + " & board nb " + boardNb);
		        	  System.exit( 1 );;
				}

				boardElem = document.createElement("board");
				attr = document.createAttribute("serial_number");
				attr.setValue(boardSerialNb);
				boardElem.setAttributeNode(attr);
				attr = document.createAttribute("firmware_number");
				attr.setValue(boardFirmwareNb);
				boardElem.setAttributeNode(attr);
				// Boards hang under the time element of their data_id, not directly under the
				// datalogger.
				timeElem.appendChild(boardElem);

				// Module numbers follow the same scheme as boards: 1 to nb_module, each of which
				// must have exactly one DATALOGGER_MODULE row for this data_id and board.
				for (int moduleNb = 1; moduleNb <= nbModules; moduleNb++) {
					try {
						DefaultContext checkOutContext = DefaultContext.getDefaultContext();
						if (checkOutContext == null) {
							RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						ExecutionContext.OracleContext oracleContext = checkOutContext.getExecutionContext() == null
								? ExecutionContext.raiseNullExecCtx()
								: checkOutContext.getExecutionContext().getOracleContext();
						OracleResultSet resultSet = null;
						try {
							OraclePreparedStatement statement = oracleContext.prepareOracleStatement(checkOutContext,
									"33CheckOut",
									"SELECT firmware_nb, sensitivity  "
									+ " FROM DATALOGGER_MODULE WHERE data_id =  :1   AND board_nb =  :2   AND module_nb =  :3 ");
							if (oracleContext.isNew()) {
								statement.setFetchSize(2);
							}
							statement.setInt(1, dataId2);
							statement.setInt(2, boardNb);
							statement.setInt(3, moduleNb);
							resultSet = oracleContext.oracleExecuteQuery();
							if (resultSet.getMetaData().getColumnCount() != 2) {
								RuntimeRefErrors.raise_WRONG_NUM_COLS(2, resultSet.getMetaData().getColumnCount());
							}
							if (!resultSet.next()) {
								RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
							}
							moduleFirmwareNb = resultSet.getString(1);
							sensitivity = resultSet.getDouble(2);
							// Only sensitivity, the last column read, is checked for null;
							// firmware_nb may come back null.
							if (resultSet.wasNull()) {
								throw new SQLNullException();
							}
							if (resultSet.next()) {
								RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
							}
						} finally {
							if (resultSet != null) {
								resultSet.close();
							}
							oracleContext.oracleClose();
						}
					} catch (SQLException e) {
						System.err.println("Error: " + e);
			        	  System.err.println("Problem while retrieving parameters for datlog id " + dataId2 + " & board nb " + boardNb
																							+ " & module nb " + moduleNb);
			        	  System.exit( 1 );;
					}

					Element moduleElem = document.createElement("module");

					attr = document.createAttribute("firmware_number");
					attr.setValue(moduleFirmwareNb);
					moduleElem.setAttributeNode(attr);
					boardElem.appendChild(moduleElem);

					Element sensitivityElem = document.createElement("sensitivity");

					attr = document.createAttribute("units");
					// The units label is a fixed string and is not read from the database.
					attr.setValue("counts/V");
					sensitivityElem.setAttributeNode(attr);
					// String.valueOf gives Java's double text, such as 1500.0, and switches to
					// exponent form from ten million upward, so 25000000 is written as 2.5E7.
					sensitivityElem.appendChild(document.createTextNode(String
							.valueOf(sensitivity)));

					moduleElem.appendChild(sensitivityElem);

				}

			}

		}
		// Reached only after every data_id has been written; an exit inside the loop ends the run
		// before this close.
		datalogIter.close(); 

			// write the content into xml file
			DOMSource source = new DOMSource(document);
			// FileOutputStream replaces any existing file with this name; it is closed once written.
			try (FileOutputStream out = new FileOutputStream(docFile)) {
				StreamResult result = new StreamResult(out);

				Transformer transformer = TransformerFactory.newInstance()
						.newTransformer();
				// Indentation lays out one element per line; with the XML declaration omitted, the
				// file starts directly with the hardware element.
				transformer.setOutputProperty(OutputKeys.INDENT, "yes");
				transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");

				transformer.transform(source, result);
			}

		} catch (Exception e) {
			// Any other failure, including parser, file and transform errors, prints the trace and
			// ends the run with status 1.
			e.printStackTrace();
			System.exit(1);
		}
	}

}
