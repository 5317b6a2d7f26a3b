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
 * Loads datalogger descriptions from a DOM tree into DATALOGGER, DATALOGGER_BOARD and
 * DATALOGGER_MODULE, and deletes them again by serial number.
 */
class SAXDatlog {

  protected long    fIgnorableWhitespace;
  protected ParserWrapper.DocumentInfo fDocumentInfo;

  public  void setDocumentInfo(ParserWrapper.DocumentInfo documentInfo) {
	fDocumentInfo = documentInfo;
  }

  /**
   * Walks one datalogger element: its validities, their boards and the boards' modules.
   * verbose == 1 prints each level, and update == 1 writes to the database through the
   * default SQLJ context. When diff is given, it selects for each validity what is inserted,
   * replaced or updated. Without a diff, every stored row for the serial is deleted and reloaded.
   * Any database failure while writing prints a message and ends the process with status 1.
   */
  public void SAXDatlogExtract(Node datlog_node, int verbose, int update, Node diff) {

	Node e=null;
	NamedNodeMap nm = null;
	Node n, n2, n3, n_diff=null;

	String begin, end, firmware, software, software_nb;
	String serial, identification, tmp;
	int i=0, j=0, k=0, data_id=-1;
	int nb_board, nb_module;
	double sensitivity;
	boolean write;

	// Extract datalogger information

	e = datlog_node.getFirstChild();      // get the datalogger node
	nm = e.getAttributes();
	tmp = nm.getNamedItem("serial_number").getNodeValue().trim();
	serial = new String(tmp);

	tmp = nm.getNamedItem("identification").getNodeValue().trim();
	identification = new String(tmp);

	SAXDiff d = new SAXDiff();

	System.out.println("");

	// get existing stations in which the datalogger is installed

	try {
		// Lists where this serial is installed, for the printout only. An SQLException in this
		// lookup is swallowed and loading continues.
		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"); //set time format
		DatlogIter it = null;
		DefaultContext ctx0 = DefaultContext.getDefaultContext();
		if (ctx0 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		ExecutionContext.OracleContext ec0 = ( ( ctx0.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx0.getExecutionContext().getOracleContext() );
		try {
			OraclePreparedStatement stmt0 = ec0.prepareOracleStatement(ctx0, "75CheckIn", "SELECT DISTINCT net, sta, ondate, offdate FROM STATION_DATALOGGER WHERE DATA_ID IN (SELECT DISTINCT DATA_ID FROM DATALOGGER WHERE SERIAL_NB =  :1  )" );
			stmt0.setString(1, serial);
			it = new DatlogIter( (new OraRTResultSet( ec0.oracleExecuteQuery(), stmt0, "75CheckIn", null )));
		}
		finally {
			ec0.oracleCloseQuery();
		}
		while (it.next()) {
			System.out.println("Datalogger " + serial + " installed at " + it.net() + "." + it.sta() + " from " + format.format(it.ondate()) + " to " + format.format(it.offdate()));
		}
	}
	catch (SQLException ee)  {}

	System.out.println("");

	if (diff != null) {
		n_diff = diff.getFirstChild().getFirstChild();
		d.SAXDiffExtract(n_diff);
		// DeleteAll turns the diff into a full reload, so it must be cleared before the check
		// below.
		if (d.DeleteAll == true) diff = null;
		System.out.println("");
	}

	// delete the existing datalogger info when merging without a diff
	if (update == 1 && diff == null)
		SAXDatlogDelete(serial);

	if (verbose == 1)
		System.out.println(" Datalogger: " + serial + " | " + identification);

	n = e.getFirstChild(); // get the validity node
	// i starts at -1 so that the first validity reads Times[0].
	i = -1;
	while (n != null) {
		i++;
		nm = n.getAttributes();
		begin = new String(nm.getNamedItem("begin").getNodeValue().trim());
		end = new String(nm.getNamedItem("end").getNodeValue().trim());

		if (verbose == 1)
			System.out.println("  Time: " + begin + " --> " + end);

		// Code 2 takes a fresh data_id and inserts the validity. Code 3 reuses the stored
		// data_id, deletes the old rows and inserts them again. Code 1 only rewrites offdate.
		if (update == 1 && diff != null) {
			if (d.Times[i] == Constant.INSERT) {
				data_id = nextDataId("76CheckIn");
			}
			else if (d.Times[i] == Constant.DELETE_INSERT) {
				// request data_id
				try {
					DefaultContext ctx0 = DefaultContext.getDefaultContext();
					if (ctx0 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
					ExecutionContext.OracleContext ec0 = ( ( ctx0.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx0.getExecutionContext().getOracleContext() );
					OracleResultSet ri0 = null;
					try {
						OraclePreparedStatement stmt0 = ec0.prepareOracleStatement(ctx0, "77CheckIn", "SELECT data_id   FROM DATALOGGER WHERE serial_nb =  :1   AND ondate =  :2 " );
						if (ec0.isNew())
							stmt0.setFetchSize(2);
						stmt0.setString(1, serial);
						stmt0.setString(2, begin);
						ri0 = ec0.oracleExecuteQuery();
						if ((ri0.getMetaData()).getColumnCount() != 1) RuntimeRefErrors.raise_WRONG_NUM_COLS(1, (ri0.getMetaData()).getColumnCount());
						if (!ri0.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
						data_id = ri0.getInt(1);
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
					System.err.println("Problem while retrieving data_id.");
					System.exit(1);
				}
				// The lookup above must come first: the delete removes the row it reads.
				SAXDatlogTimeDelete(serial, begin);
			}
			else if (d.Times[i] == Constant.UPDATE_END) {
				// update offdate
				try {
					DefaultContext ctx0 = DefaultContext.getDefaultContext();
					if (ctx0 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
					ExecutionContext.OracleContext ec0 = ( ( ctx0.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx0.getExecutionContext().getOracleContext() );
					OraclePreparedStatement stmt0 = ec0.prepareOracleBatchableStatement(ctx0, "78CheckIn", "UPDATE Datalogger SET offdate =  :1   WHERE serial_nb =  :2   AND ondate =  :3 " );
					stmt0.setString(1, end);
					stmt0.setString(2, serial);
					stmt0.setString(3, begin);
					ec0.oracleExecuteBatchableUpdate();
				}
				catch (SQLException e3) {
					System.err.println("Exception: " + e3);
					System.err.println("Problem while updating Datalogger table.");
					System.exit(1);
				}
			}
		}
		else if (update == 1 && diff == null) {
			data_id = nextDataId("79CheckIn");
		}

		// Only codes 2 and 3 re-insert a validity; the diff == null test keeps Times unread
		// without a diff.
		write = update == 1 && (diff == null || d.Times[i] >= Constant.INSERT);

		if (write) {
			firmware = nm.getNamedItem("firmware_number").getNodeValue().trim();
			software = nm.getNamedItem("software").getNodeValue().trim();
			software_nb = nm.getNamedItem("software_number").getNodeValue().trim();
			// One board per child of the validity.
			nb_board = n.getChildNodes().getLength();

			try {
				DefaultContext ctx1 = DefaultContext.getDefaultContext();
				if (ctx1 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
				ExecutionContext.OracleContext ec1 = ( ( ctx1.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx1.getExecutionContext().getOracleContext() );
				OraclePreparedStatement stmt1_1 = ec1.prepareOracleBatchableStatement(ctx1, "80CheckIn", "INSERT INTO Datalogger (data_id, data_type, serial_nb, ondate, offdate, firmware_nb, software, software_nb, nb_board, lddate)\n\t\t\t\t\tVALUES ( :1  ,  :2  ,  :3  ,  :4  ,  :5  ,  :6  ,  :7  ,  :8  ,  :9  , SYSDATE)" );
				stmt1_1.setInt(1, data_id);
				stmt1_1.setString(2, identification);
				stmt1_1.setString(3, serial);
				stmt1_1.setString(4, begin);
				stmt1_1.setString(5, end);
				stmt1_1.setString(6, firmware);
				stmt1_1.setString(7, software);
				stmt1_1.setString(8, software_nb);
				stmt1_1.setInt(9, nb_board);
				ec1.oracleExecuteBatchableUpdate();
			}
			catch (SQLException e3) {
				System.err.println("Exception: " + e3);
				System.err.println("Problem while inserting into Datalogger table.");
				System.exit(1);
			}
		}

		n2 = n.getFirstChild(); // get the board node
		// j numbers the boards of the validity from 1, k the modules of a board.
		j = 0;
		while (n2 != null) {
			j++;
			nm = n2.getAttributes();
			tmp = nm.getNamedItem("serial_number").getNodeValue().trim();
			firmware = nm.getNamedItem("firmware_number").getNodeValue().trim();

			if (verbose == 1)
				System.out.println("   Board: " + tmp + " | " + firmware);

			if (write) {
				nb_module = n2.getChildNodes().getLength();
				try {
					DefaultContext ctx1 = DefaultContext.getDefaultContext();
					if (ctx1 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
					ExecutionContext.OracleContext ec1 = ( ( ctx1.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx1.getExecutionContext().getOracleContext() );
					OraclePreparedStatement stmt1_1 = ec1.prepareOracleBatchableStatement(ctx1, "81CheckIn", "INSERT INTO Datalogger_Board (data_id, board_nb, serial_nb, firmware_nb, nb_module, lddate)\n\t\t\t\t\t\tVALUES ( :1  ,  :2  ,  :3  ,  :4  ,  :5  , SYSDATE)" );
					stmt1_1.setInt(1, data_id);
					stmt1_1.setInt(2, j);
					stmt1_1.setString(3, tmp);
					stmt1_1.setString(4, firmware);
					stmt1_1.setInt(5, nb_module);
					ec1.oracleExecuteBatchableUpdate();
				}
				catch (SQLException e3) {
					System.err.println("Exception: " + e3);
					System.err.println("Problem while inserting into Datalogger_Board table.");
					System.exit(1);
				}
			}

			n3 = n2.getFirstChild(); // get the module node
			k = 0;
			while (n3 != null) {
				k++;
				firmware = n3.getAttributes().getNamedItem("firmware_number").getNodeValue().trim();
				// The text of the module's first child, the sensitivity element, in counts/V.
				tmp = n3.getFirstChild().getFirstChild().getNodeValue().trim();

				if (verbose == 1)
					System.out.println("    Module: " + firmware + " | " + tmp);

				if (write) {
					sensitivity = Double.parseDouble(tmp);
					try {
						DefaultContext ctx1 = DefaultContext.getDefaultContext();
						if (ctx1 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
						ExecutionContext.OracleContext ec1 = ( ( ctx1.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx1.getExecutionContext().getOracleContext() );
						OraclePreparedStatement stmt1_1 = ec1.prepareOracleBatchableStatement(ctx1, "82CheckIn", "INSERT INTO Datalogger_Module (data_id, board_nb, module_nb, firmware_nb, sensitivity, lddate)\n\t\t\t\t\t\t\tVALUES ( :1  ,  :2  ,  :3  ,  :4  ,  :5  , SYSDATE)" );
						stmt1_1.setInt(1, data_id);
						stmt1_1.setInt(2, j);
						stmt1_1.setInt(3, k);
						stmt1_1.setString(4, firmware);
						stmt1_1.setDouble(5, sensitivity);
						ec1.oracleExecuteBatchableUpdate();
					}
					catch (SQLException e3) {
						System.err.println("Exception: " + e3);
						System.err.println("Problem while inserting into Datalogger_Module table.");
						System.exit(1);
					}
				}
				n3 = n3.getNextSibling();
			} // modules list loop

			n2 = n2.getNextSibling();
		} // boards list loop

		n = n.getNextSibling();
	} // validities loop
  }

  /** A new data_id from dataseq; a failure ends the process. */
  private int nextDataId(String key) {
	int data_id = -1;
	try {
		DefaultContext ctx0 = DefaultContext.getDefaultContext();
		if (ctx0 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		ExecutionContext.OracleContext ec0 = ( ( ctx0.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx0.getExecutionContext().getOracleContext() );
		OracleResultSet ri0 = null;
		try {
			OraclePreparedStatement stmt0 = ec0.prepareOracleStatement(ctx0, key, "SELECT dataseq.NEXTVAL   FROM DUAL" );
			if (ec0.isNew())
				stmt0.setFetchSize(2);
			ri0 = ec0.oracleExecuteQuery();
			if ((ri0.getMetaData()).getColumnCount() != 1) RuntimeRefErrors.raise_WRONG_NUM_COLS(1, (ri0.getMetaData()).getColumnCount());
			if (!ri0.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
			data_id = ri0.getInt(1);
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
		System.err.println("Problem while retrieving dataseq sequence.");
		System.exit(1);
	}
	return data_id;
  }

  /**
   * Removes everything stored for a serial number across all validities, after recording its
   * data ids ('A') and its boards ('I', board_nb and board serial) in SERIALNBMAP, which CheckOut
   * reads when a station names an id that a reload has replaced. A board row already recorded is
   * not added again. Any failure ends the process.
   */
  public void SAXDatlogDelete(String p_serial) {

	try {
		DefaultContext ctx1 = DefaultContext.getDefaultContext();
		if (ctx1 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		ExecutionContext.OracleContext ec1 = ( ( ctx1.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx1.getExecutionContext().getOracleContext() );
		OraclePreparedStatement stmt1 = ec1.prepareOracleBatchableStatement(ctx1, "83CheckIn", "INSERT INTO SERIALNBMAP\n\t\t\t(SELECT 'A', data_id, serial_nb FROM DATALOGGER\n\t\t\t WHERE serial_nb =  :1  )" );
		stmt1.setString(1, p_serial);
		ec1.oracleExecuteBatchableUpdate();

		BoardIter it = null;
		DefaultContext ctx0 = DefaultContext.getDefaultContext();
		if (ctx0 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		ExecutionContext.OracleContext ec0 = ( ( ctx0.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx0.getExecutionContext().getOracleContext() );
		try {
			OraclePreparedStatement stmt0 = ec0.prepareOracleStatement(ctx0, "84CheckIn", "SELECT DISTINCT board_nb, serial_nb FROM DATALOGGER_BOARD WHERE data_id IN (SELECT data_id FROM DATALOGGER WHERE serial_nb =  :1  )" );
			stmt0.setString(1, p_serial);
			it = new BoardIter( (new OraRTResultSet( ec0.oracleExecuteQuery(), stmt0, "84CheckIn", null )));
		}
		finally {
			ec0.oracleCloseQuery();
		}
		while (it.next()) {
			int board_nb = it.board_nb();
			String board_serial = it.serial_nb();
			int nb_rows = 0;
			OracleResultSet ri0 = null;
			try {
				OraclePreparedStatement stmt2 = ec0.prepareOracleStatement(ctx0, "85CheckIn", "SELECT count(*)   FROM SERIALNBMAP WHERE type = 'I' AND id =  :1   AND serial_nb =  :2 " );
				if (ec0.isNew())
					stmt2.setFetchSize(2);
				stmt2.setInt(1, board_nb);
				stmt2.setString(2, board_serial);
				ri0 = ec0.oracleExecuteQuery();
				if ((ri0.getMetaData()).getColumnCount() != 1) RuntimeRefErrors.raise_WRONG_NUM_COLS(1, (ri0.getMetaData()).getColumnCount());
				if (!ri0.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
				nb_rows = ri0.getInt(1);
				if (ri0.wasNull()) throw new SQLNullException();
				else if (ri0.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
			}
			finally {
				if (ri0 != null)
					ri0.close();
				ec0.oracleClose();
			}
			if (nb_rows == 0) {
				OraclePreparedStatement stmt3 = ec1.prepareOracleBatchableStatement(ctx1, "86CheckIn", "INSERT INTO SERIALNBMAP VALUES ('I',  :1  ,  :2  )" );
				stmt3.setInt(1, board_nb);
				stmt3.setString(2, board_serial);
				ec1.oracleExecuteBatchableUpdate();
			}
		}
		it.close();
	} catch (SQLException e3) {
		System.err.println("Exception: " + e3);
		System.err.println("Problem while inserting into SerialNbMap table.");
		System.exit(1);
	}

	try {
		// The deletes run from the leaves to the root, since each subquery reaches its rows
		// through DATALOGGER.
		DefaultContext ctx1 = DefaultContext.getDefaultContext();
		if (ctx1 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		ExecutionContext.OracleContext ec1 = ( ( ctx1.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx1.getExecutionContext().getOracleContext() );
		OraclePreparedStatement stmt1 = ec1.prepareOracleBatchableStatement(ctx1, "87CheckIn", "DELETE FROM DATALOGGER_MODULE WHERE data_id IN\n\t\t\t(SELECT data_id FROM DATALOGGER\n\t\t\t WHERE serial_nb =  :1  \n\t\t\t)" );
		stmt1.setString(1, p_serial);
		ec1.oracleExecuteBatchableUpdate();

		// delete board info

		OraclePreparedStatement stmt2 = ec1.prepareOracleBatchableStatement(ctx1, "88CheckIn", "DELETE FROM DATALOGGER_BOARD WHERE data_id IN\n\t\t\t(SELECT data_id FROM DATALOGGER\n\t\t\t WHERE serial_nb =  :1  \n\t\t\t)" );
		stmt2.setString(1, p_serial);
		ec1.oracleExecuteBatchableUpdate();

		// delete datalogger info

		OraclePreparedStatement stmt3 = ec1.prepareOracleBatchableStatement(ctx1, "89CheckIn", "DELETE FROM DATALOGGER WHERE serial_nb =  :1 " );
		stmt3.setString(1, p_serial);
		ec1.oracleExecuteBatchableUpdate();
	}
	catch (SQLException e3) {
		System.err.println("Exception: " + e3);
		System.err.println("Problem while deleting Datalogger information.");
		System.exit(1);
	}
  }

  /**
   * Same delete chain as SAXDatlogDelete, restricted to the validity whose ondate equals p_begin.
   * It writes nothing to SERIALNBMAP, and callers must read the data_id before it runs.
   */
  public void SAXDatlogTimeDelete(String p_serial, String p_begin) {

	try {
		DefaultContext ctx1 = DefaultContext.getDefaultContext();
		if (ctx1 == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
		ExecutionContext.OracleContext ec1 = ( ( ctx1.getExecutionContext() == null ) ? ExecutionContext.raiseNullExecCtx() : ctx1.getExecutionContext().getOracleContext() );
		OraclePreparedStatement stmt1 = ec1.prepareOracleBatchableStatement(ctx1, "90CheckIn", "DELETE FROM DATALOGGER_MODULE WHERE data_id IN\n\t\t\t(SELECT data_id FROM DATALOGGER\n\t\t\t WHERE serial_nb =  :1  \n\t\t\t AND ondate =  :2  \n\t\t\t)" );
		stmt1.setString(1, p_serial);
		stmt1.setString(2, p_begin);
		ec1.oracleExecuteBatchableUpdate();

		// delete board info

		OraclePreparedStatement stmt2 = ec1.prepareOracleBatchableStatement(ctx1, "91CheckIn", "DELETE FROM DATALOGGER_BOARD WHERE data_id IN\n\t\t\t(SELECT data_id FROM DATALOGGER\n\t\t\t WHERE serial_nb =  :1  \n\t\t\t AND ondate =  :2  \n\t\t\t)" );
		stmt2.setString(1, p_serial);
		stmt2.setString(2, p_begin);
		ec1.oracleExecuteBatchableUpdate();

		// delete datalogger info

		OraclePreparedStatement stmt3 = ec1.prepareOracleBatchableStatement(ctx1, "92CheckIn", "DELETE FROM DATALOGGER WHERE serial_nb =  :1   AND ondate =  :2 " );
		stmt3.setString(1, p_serial);
		stmt3.setString(2, p_begin);
		ec1.oracleExecuteBatchableUpdate();
	}
	catch (SQLException e3) {
		System.err.println("Exception: " + e3);
		System.err.println("Problem while deleting Datalogger information.");
		System.exit(1);
	}
  }

} // class SAXDatlog
