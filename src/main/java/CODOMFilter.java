/*
 * Reads one named filter chain from an Oracle database through the SQLJ default connection context
 * and builds an XML DOM from it. It then writes that DOM, indented and without an XML declaration,
 * to FilterChain.<name>.xml in the working directory. All the work runs in the constructor: it
 * resolves the name to a seqfil_id and reads the chain's filter count. For each filter position it
 * reads the filter's parameters, counts its responses and fetches each response from the table
 * that the response's type code selects. Query results go into local variables and then into
 * elements appended under hardware/filter_chain/filter. A SQLException in any lookup prints a
 * message and ends the process with status 1, so the file is written only after every lookup has
 * succeeded.
 */
import java.sql.SQLException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

import sqlj.runtime.ExecutionContext;
import sqlj.runtime.SQLNullException;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.ref.DefaultContext;

/**
 * The caller gets the built tree through the document field. A SQLException in any lookup, or any
 * Exception in the second stage, calls System.exit(1), so the constructor does not return after
 * such a failure.
 */
class CODOMFilter {

    /**
     * Null until the builder creates it at the start of the second stage. Afterwards it holds the
     * hardware root with a single filter_chain child, and this same tree is serialized to the
     * output file.
     */
    public Document document;

  /**
   * The name argument is used for two things before it is reassigned: it forms the output file
   * name, and it is the key for the FILTER_SEQUENCE.name lookup. The lookup uses the SQL =
   * comparison, so a null name matches no row.
   */
  public CODOMFilter(String name) {

	// This stays -1 only if the first lookup fails, and that path exits, so every later query that
	// binds it receives a real id.
	int seqfilId = -1;
	// For example, the name CHAIN1 gives "FilterChain.CHAIN1.xml", a path relative to the working
	// directory. The file name must be fixed here because name is later overwritten with values
	// read from the database.
	String outfile = new String("FilterChain." + name + ".xml");

	// Each query below is a single-row SELECT INTO run through the SQLJ runtime:
	// it fails unless exactly one row with the expected number of columns comes back.
	try {
		// Each block fetches the default context again rather than keeping one. A missing context
		// is reported through the runtime's error helper before any statement is prepared.
		DefaultContext connCtx = DefaultContext.getDefaultContext();
		if (connCtx == null) {
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		// The execution context supplies the prepared statement and later closes it. If the
		// connection context has no execution context, raiseNullExecCtx reports that instead.
		ExecutionContext.OracleContext execCtx = connCtx.getExecutionContext() == null
				? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
		OracleResultSet rset = null;
		try {
			// The second argument is the key under which this statement is prepared. The fetch
			// size is set only when isNew reports a newly prepared statement, and 2 is the
			// smallest size that lets the extra-row test below see a second row in the first
			// fetch.
			OraclePreparedStatement stmt = execCtx.prepareOracleStatement(connCtx, "37CheckOut",
					"SELECT seqfil_id   FROM FILTER_SEQUENCE WHERE name =  :1 ");
			if (execCtx.isNew()) {
				stmt.setFetchSize(2);
			}
			stmt.setString(1, name);
			rset = execCtx.oracleExecuteQuery();

			//Attention, verifier le nb de colonnes ici
			if (rset.getMetaData().getColumnCount() != 1) {
				// If the query returns a different number of columns, it is rejected here rather
				// than having columns read by the wrong position.
				RuntimeRefErrors.raise_WRONG_NUM_COLS(1, rset.getMetaData().getColumnCount());
			}
			if (!rset.next()) {
				RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
			}
			// getInt returns 0 for SQL NULL, so wasNull is what separates a NULL seqfil_id from a
			// real 0. SQLNullException is a SQLException, so it reaches the handler below.
			seqfilId = rset.getInt(1);
			if (rset.wasNull()) {
				throw new SQLNullException();
			}
			// A name that appears in two FILTER_SEQUENCE rows is rejected rather than resolved to
			// the first one.
			if (rset.next()) {
				RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
			}
		} finally {
			// rset is still null if the query itself threw, which is why it is checked.
			// oracleClose runs even on error, so each block releases its statement before the next
			// block prepares another.
			if (rset != null) {
				rset.close();
			}
			execCtx.oracleClose();
		}
	}
	catch(SQLException e) {
		// A missing sequence, like every later lookup failure, exits with status 1.
		System.err.println("Error: " + e);
		// The exception details go to standard error, and this summary line goes to standard
		// output.
		System.out.println("Error: Filter Chain " + name + " not found.");
		System.exit(1);
	}
	System.out.println("Extracting information into " + outfile);



	// This stage catches Exception, so beyond the inner SQL handlers it also covers DOM builder
	// setup, transformer errors and file I/O.
	try {
		// These working variables are declared once and reused across all filters and responses.
		// Each query either assigns them or exits, so values from an earlier filter are replaced
		// before they are written again.
		int filterId = 0;
		int respId = 0;
		int seqrespId = 0;
		int nbFilter = 0;
		int nbResp = 0;
		int nbPole = 0;
		int nbPz = 0;
		int offset = 0;
		int i;
		int j;
		double gain = 0.0;
		double frequency = 0.0;
		double inSpRate = 0.0;
		double outSpRate = 0.0;
		double delay = 0.0;
		double correction = 0.0;
		double cornerFreq = 0.0;
		double damping = 0.0;
		double realPart = 0.0;
		double imagPart = 0.0;
		double firGain = 0.0;
		String respType = null;
		String filterType = null;
		String pzType = null;
		String firName = null;
		String symmetry = null;

		DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
		DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
		this.document = docBuilder.newDocument();

		// Builds the root as <hardware type="filter_chain" coefficient_dir=".">. Reusing the attr
		// variable is fine because a new attribute node is created before each setAttributeNode.
		Element root = this.document.createElement("hardware");
		document.appendChild(root);

		Element filter_chain = null;
		Element filter = null;
		Element element = null;
		Text text = null;
		Attr attr = null;

		attr = document.createAttribute("type");
		attr.setValue("filter_chain");
		root.setAttributeNode(attr);
		attr = document.createAttribute("coefficient_dir");
		attr.setValue(".");
		root.setAttributeNode(attr);

		//Here, fill the doc with information from the FILTER_SEQUENCE table
		try {
			DefaultContext connCtx = DefaultContext.getDefaultContext();
			if (connCtx == null) {
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			}
			ExecutionContext.OracleContext execCtx = connCtx.getExecutionContext() == null
					? ExecutionContext.raiseNullExecCtx() : connCtx.getExecutionContext().getOracleContext();
			OracleResultSet rset = null;
			try {
				// Reads back the chain's stored name and its filter count by id. The stored name
				// replaces the argument for the name attribute, while the output file name keeps
				// the argument's spelling.
				OraclePreparedStatement stmt = execCtx.prepareOracleStatement(connCtx, "38CheckOut",
						"SELECT name, nb_filter    FROM FILTER_SEQUENCE WHERE seqfil_id =  :1 ");
				if (execCtx.isNew()) {
					stmt.setFetchSize(2);
				}
				// seqfilId comes from the first lookup, which has already succeeded or exited.
				stmt.setInt(1, seqfilId);
				rset = execCtx.oracleExecuteQuery();

				//Attention, verifier le nb de colonnes ici
				if (rset.getMetaData().getColumnCount() != 2) {
					RuntimeRefErrors.raise_WRONG_NUM_COLS(2, rset.getMetaData().getColumnCount());
				}
				if (!rset.next()) {
					RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
				}
				name = rset.getString(1);
				// Only nb_filter is checked for NULL, because wasNull reports on the last column
				// read. A NULL name therefore comes through as null.
				nbFilter = rset.getInt(2);
				if (rset.wasNull()) {
					throw new SQLNullException();
				}
				if (rset.next()) {
					RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
				}
			} finally {
				if (rset != null) {
					rset.close();
				}
				execCtx.oracleClose();
			}
		}
		catch(SQLException e) {
			System.err.println("Error: " + e);
			System.err.println("Problem while retrieving parameters for sequence of filters id " + seqfilId);
			System.exit(1);
		}
		// The chain element is attached to the root before any filter is added. DOM appends the
		// node itself, so filters added to it later still appear in the output.
		filter_chain = document.createElement("filter_chain");

		attr = document.createAttribute("name");

		attr.setValue(name);
		filter_chain.setAttributeNode(attr);
		root.appendChild(filter_chain);

		// Filter positions are 1-based and must run from 1 to nb_filter without gaps, because each
		// number has to match exactly one FILTER_SEQUENCE_DATA row or the process exits. A count
		// of 0 or less skips the loop and leaves filter_chain empty.
		for (i=1; i<=nbFilter; i++){
			try {
				DefaultContext connCtx = DefaultContext.getDefaultContext();
				if (connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext.OracleContext execCtx = connCtx.getExecutionContext() == null
						? ExecutionContext.raiseNullExecCtx()
						: connCtx.getExecutionContext().getOracleContext();
				OracleResultSet rset = null;
				try {
					// Maps position i within the chain to a filter_id.
					OraclePreparedStatement stmt = execCtx.prepareOracleStatement(connCtx, "39CheckOut",
							"SELECT filter_id   FROM FILTER_SEQUENCE_DATA WHERE seqfil_id =  :1   AND filter_nb =  :2 ");
					if (execCtx.isNew()) {
						stmt.setFetchSize(2);
					}
					stmt.setInt(1, seqfilId);
					stmt.setInt(2, i);
					rset = execCtx.oracleExecuteQuery();
					if (rset.getMetaData().getColumnCount() != 1) {
						RuntimeRefErrors.raise_WRONG_NUM_COLS(1, rset.getMetaData().getColumnCount());
					}
					if (!rset.next()) {
						RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
					}
					filterId = rset.getInt(1);
					if (rset.wasNull()) {
						throw new SQLNullException();
					}
					if (rset.next()) {
						RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
					}
				} finally {
					if (rset != null) {
						rset.close();
					}
					execCtx.oracleClose();
				}
			}
			catch(SQLException e) {
				System.err.println("Error: " + e);
				System.err.println("Problem while retrieving filter id for sequence of filters id " + seqfilId + " & filter nb " + i);
				System.exit(1);
			}

			try {
				DefaultContext connCtx = DefaultContext.getDefaultContext();
				if (connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext.OracleContext execCtx = connCtx.getExecutionContext() == null
						? ExecutionContext.raiseNullExecCtx()
						: connCtx.getExecutionContext().getOracleContext();
				OracleResultSet rset = null;
				try {
					// All eight columns must be non-NULL. Each getter has its own wasNull check
					// right after it, because the next read would replace the flag.
					OraclePreparedStatement stmt = execCtx.prepareOracleStatement(connCtx, "40CheckOut",
							"SELECT gain, frequency, in_sp_rate, out_sp_rate, offset, delay, correction, seqresp_id   FROM FILTER WHERE filter_id =  :1 ");
					if (execCtx.isNew()) {
						stmt.setFetchSize(2);
					}
					// filterId is the value just fetched for position i.
					stmt.setInt(1, filterId);
					rset = execCtx.oracleExecuteQuery();

					//Attention, verifier le nb de colonnes ici
					if (rset.getMetaData().getColumnCount() != 8) {
						RuntimeRefErrors.raise_WRONG_NUM_COLS(8, rset.getMetaData().getColumnCount());
					}
					if (!rset.next()) {
						RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
					}
					gain = rset.getDouble(1);
					if (rset.wasNull()) {
						throw new SQLNullException();
					}
					frequency = rset.getDouble(2);
					if (rset.wasNull()) {
						throw new SQLNullException();
					}
					inSpRate = rset.getDouble(3);
					if (rset.wasNull()) {
						throw new SQLNullException();
					}
					outSpRate = rset.getDouble(4);
					if (rset.wasNull()) {
						throw new SQLNullException();
					}
					// The offset column is read as an integer and is written out below as
					// sample_selected_decimation.
					offset = rset.getInt(5);
					if (rset.wasNull()) {
						throw new SQLNullException();
					}
					delay = rset.getDouble(6);
					if (rset.wasNull()) {
						throw new SQLNullException();
					}
					correction = rset.getDouble(7);
					if (rset.wasNull()) {
						throw new SQLNullException();
					}
					// seqresp_id links this filter to its ordered list of responses in RESPONSE.
					seqrespId = rset.getInt(8);
					if (rset.wasNull()) {
						throw new SQLNullException();
					}
					if (rset.next()) {
						RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
					}
				} finally {
					if (rset != null) {
						rset.close();
					}
					execCtx.oracleClose();
				}
			}
			catch(SQLException e) {
				System.err.println("Error: " + e);
				System.err.println("Problem while retrieving parameters for filter id " + filterId);
				System.exit(1);
			}



			// The filter element is attached first and filled afterwards. Its children appear in
			// append order: gain, frequency, sampling_rate, delay, then one element per recognised
			// response in resp_nb order.
			filter = document.createElement("filter");
			filter_chain.appendChild(filter);

			element = document.createElement("gain");
			// String.valueOf(double) follows Double.toString: 20.0 gives "20.0", but 0.0001 gives
			// "1.0E-4", so very small or very large values are written in exponent form.
			text = document.createTextNode(String.valueOf(gain));
			element.appendChild(text);
			filter.appendChild(element);

			element = document.createElement("frequency");
			attr = document.createAttribute("units");
			attr.setValue("Hz");
			element.setAttributeNode(attr);
			text = document.createTextNode(String.valueOf(frequency));
			element.appendChild(text);
			filter.appendChild(element);

			element = document.createElement("sampling_rate");
			filter.appendChild(element);
			Element subelement = null;
			subelement = document.createElement("input");
			attr = document.createAttribute("units");
			attr.setValue("Hz");
			subelement.setAttributeNode(attr);
			text = document.createTextNode(String.valueOf(inSpRate));
			subelement.appendChild(text);
			element.appendChild(subelement);
			subelement = document.createElement("output");
			attr = document.createAttribute("units");
			attr.setValue("Hz");
			subelement.setAttributeNode(attr);
			text = document.createTextNode(String.valueOf(outSpRate));
			subelement.appendChild(text);
			element.appendChild(subelement);
			// The integer offset is written as plain digits; for example, 0 gives "0".
			subelement = document.createElement("sample_selected_decimation");
			text = document.createTextNode(String.valueOf(offset));
			subelement.appendChild(text);
			element.appendChild(subelement);

			element = document.createElement("delay");
			filter.appendChild(element);
			subelement = document.createElement("filter_delay");
			attr = document.createAttribute("units");
			attr.setValue("secs");
			subelement.setAttributeNode(attr);
			text = document.createTextNode(String.valueOf(delay));
			subelement.appendChild(text);
			element.appendChild(subelement);
			// The correction column is what appears as delay_applied, beside the filter_delay
			// taken from delay.
			subelement = document.createElement("delay_applied");
			attr = document.createAttribute("units");
			attr.setValue("secs");
			subelement.setAttributeNode(attr);
			text = document.createTextNode(String.valueOf(correction));
			subelement.appendChild(text);
			element.appendChild(subelement);


			try {
				DefaultContext connCtx = DefaultContext.getDefaultContext();
				if (connCtx == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext.OracleContext execCtx = connCtx.getExecutionContext() == null
						? ExecutionContext.raiseNullExecCtx()
						: connCtx.getExecutionContext().getOracleContext();
				OracleResultSet rset = null;
				try {
					OraclePreparedStatement stmt = execCtx.prepareOracleStatement(connCtx, "41CheckOut",
							"SELECT count(*)   FROM RESPONSE WHERE seqresp_id =  :1 ");
					if (execCtx.isNew()) {
						stmt.setFetchSize(2);
					}
					stmt.setInt(1, seqrespId);
					rset = execCtx.oracleExecuteQuery();
					if (rset.getMetaData().getColumnCount() != 1) {
						RuntimeRefErrors.raise_WRONG_NUM_COLS(1, rset.getMetaData().getColumnCount());
					}
					if (!rset.next()) {
						RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
					}
					nbResp = rset.getInt(1);
					if (rset.wasNull()) {
						throw new SQLNullException();
					}
					if (rset.next()) {
						RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
					}
				} finally {
					if (rset != null) {
						rset.close();
					}
					execCtx.oracleClose();
				}
			}
			catch(SQLException e) {
				System.err.println("Error: " + e);
				System.err.println("Problem while retrieving nb of responses for sequence of responses id " + seqrespId);
				System.exit(1);
			}

			// Responses are fetched by resp_nb from 1 to the count, so the numbers must be
			// contiguous from 1. For example, with resp_nb values 1 and 3 the count is 2, the
			// lookup for j = 2 finds no row, and the process exits.
			for (j=1; j<=nbResp; j++){

				try {
					DefaultContext connCtx = DefaultContext.getDefaultContext();
					if (connCtx == null) {
						RuntimeRefErrors.raise_NULL_CONN_CTX();
					}
					ExecutionContext.OracleContext execCtx = connCtx.getExecutionContext() == null
							? ExecutionContext.raiseNullExecCtx()
							: connCtx.getExecutionContext().getOracleContext();
					OracleResultSet rset = null;
					try {
						OraclePreparedStatement stmt = execCtx.prepareOracleStatement(connCtx,
								"42CheckOut",
								"SELECT resp_type, resp_id   FROM RESPONSE WHERE seqresp_id =  :1   AND resp_nb =  :2 ");
						if (execCtx.isNew()) {
							stmt.setFetchSize(2);
						}
						stmt.setInt(1, seqrespId);
						stmt.setInt(2, j);
						rset = execCtx.oracleExecuteQuery();
						if (rset.getMetaData().getColumnCount() != 2) {
							RuntimeRefErrors.raise_WRONG_NUM_COLS(2, rset.getMetaData().getColumnCount());
						}
						if (!rset.next()) {
							RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
						}
						// The type code picks which response table is read next, and respId is the
						// key into that table.
						respType = rset.getString(1);
						respId = rset.getInt(2);
						// Only resp_id is checked for null. A null resp_type matches none of the
						// tests below, like any other unknown type.
						if (rset.wasNull()) {
							throw new SQLNullException();
						}
						if (rset.next()) {
							RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
						}
					} finally {
						if (rset != null) {
							rset.close();
						}
						execCtx.oracleClose();
					}
				}
				catch(SQLException e) {
					System.err.println("Error: " + e);
					System.err.println("Problem while retrieving parameters for sequence of responses id " + seqrespId + " & response nb " + j);
					System.exit(1);
				}


				// Type codes are matched case-sensitively, and equals on the literal returns false
				// for null instead of throwing. H is tested on its own, while L, P, Z and F form
				// one else-if chain; since the codes differ, at most one branch runs. Any other
				// code appends nothing for this response.
				if ("H".equals(respType)) {

					try {
						DefaultContext connCtx = DefaultContext.getDefaultContext();
						if (connCtx == null) {
							RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						ExecutionContext.OracleContext execCtx = connCtx.getExecutionContext() == null
								? ExecutionContext.raiseNullExecCtx()
								: connCtx.getExecutionContext().getOracleContext();
						OracleResultSet rset = null;
						try {
							// For type H, respId is matched against hp_id in RESPONSE_HP.
							OraclePreparedStatement stmt = execCtx.prepareOracleStatement(connCtx,
									"43CheckOut",
									"SELECT filter_type, nb_pole, corner_freq, damping_value   FROM RESPONSE_HP WHERE hp_id =  :1 ");
							if (execCtx.isNew()) {
								stmt.setFetchSize(2);
							}
							stmt.setInt(1, respId);
							rset = execCtx.oracleExecuteQuery();

							//Attention, verifier le nb de colonnes ici
							if (rset.getMetaData().getColumnCount() != 4) {
								RuntimeRefErrors.raise_WRONG_NUM_COLS(4, rset.getMetaData().getColumnCount());
							}
							if (!rset.next()) {
								RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
							}
							filterType = rset.getString(1);
							// filter_type is not checked for NULL; the wasNull test that follows
							// covers only nb_pole.
							nbPole = rset.getInt(2);
							if (rset.wasNull()) {
								throw new SQLNullException();
							}
							cornerFreq = rset.getDouble(3);
							if (rset.wasNull()) {
								throw new SQLNullException();
							}
							damping = rset.getDouble(4);
							if (rset.wasNull()) {
								throw new SQLNullException();
							}
							if (rset.next()) {
								RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
							}
						} finally {
							if (rset != null) {
								rset.close();
							}
							execCtx.oracleClose();
						}
					}
					catch(SQLException e) {
						System.err.println("Error: " + e);
						System.err.println("Problem while retrieving parameters for high pass filter id " + respId);
						System.exit(1);
					}

					// Emits <high_pass filter_type=...> with number_poles, corner_frequency in Hz
					// and damping as children, in that order.
					element = document.createElement("high_pass");
					attr = document.createAttribute("filter_type");
					attr.setValue(filterType);
					element.setAttributeNode(attr);
					filter.appendChild(element);

					subelement = document.createElement("number_poles");
					text = document.createTextNode(String.valueOf(nbPole));
					subelement.appendChild(text);
					element.appendChild(subelement);

					subelement = document.createElement("corner_frequency");
					attr = document.createAttribute("units");
					attr.setValue("Hz");
					subelement.setAttributeNode(attr);
					text = document.createTextNode(String.valueOf(cornerFreq));
					subelement.appendChild(text);
					element.appendChild(subelement);

					subelement = document.createElement("damping");
					text = document.createTextNode(String.valueOf(damping));
					subelement.appendChild(text);
					element.appendChild(subelement);


				}
				// Same shape as the H branch, but it reads RESPONSE_LP by lp_id and emits a
				// low_pass element.
				if ("L".equals(respType)) {

					try {
						DefaultContext connCtx = DefaultContext.getDefaultContext();
						if (connCtx == null) {
							RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						ExecutionContext.OracleContext execCtx = connCtx.getExecutionContext() == null
								? ExecutionContext.raiseNullExecCtx()
								: connCtx.getExecutionContext().getOracleContext();
						OracleResultSet rset = null;
						try {
							OraclePreparedStatement stmt = execCtx.prepareOracleStatement(connCtx,
									"44CheckOut",
									"SELECT filter_type, nb_pole, corner_freq, damping_value   FROM RESPONSE_LP WHERE lp_id =  :1 ");
							if (execCtx.isNew()) {
								stmt.setFetchSize(2);
							}
							stmt.setInt(1, respId);
							rset = execCtx.oracleExecuteQuery();

							//Attention, verifier le nb de colonnes ici
							if (rset.getMetaData().getColumnCount() != 4) {
								RuntimeRefErrors.raise_WRONG_NUM_COLS(4, rset.getMetaData().getColumnCount());
							}
							if (!rset.next()) {
								RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
							}
							filterType = rset.getString(1);
							nbPole = rset.getInt(2);
							if (rset.wasNull()) {
								throw new SQLNullException();
							}
							cornerFreq = rset.getDouble(3);
							if (rset.wasNull()) {
								throw new SQLNullException();
							}
							damping = rset.getDouble(4);
							if (rset.wasNull()) {
								throw new SQLNullException();
							}
							if (rset.next()) {
								RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
							}
						} finally {
							if (rset != null) {
								rset.close();
							}
							execCtx.oracleClose();
						}
					}
					catch(SQLException e) {
						System.err.println("Error: " + e);
						System.err.println("Problem while retrieving parameters for low pass filter id " + respId);
						System.exit(1);
					}

					element = document.createElement("low_pass");
					attr = document.createAttribute("filter_type");
					attr.setValue(filterType);
					element.setAttributeNode(attr);
					filter.appendChild(element);

					subelement = document.createElement("number_poles");
					text = document.createTextNode(String.valueOf(nbPole));
					subelement.appendChild(text);
					element.appendChild(subelement);

					subelement = document.createElement("corner_frequency");
					attr = document.createAttribute("units");
					attr.setValue("Hz");
					subelement.setAttributeNode(attr);
					text = document.createTextNode(String.valueOf(cornerFreq));
					subelement.appendChild(text);
					element.appendChild(subelement);

					subelement = document.createElement("damping");
					text = document.createTextNode(String.valueOf(damping));
					subelement.appendChild(text);
					element.appendChild(subelement);


				}

				else if ("P".equals(respType)) {

					try {
						DefaultContext connCtx = DefaultContext.getDefaultContext();
						if (connCtx == null) {
							RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						ExecutionContext.OracleContext execCtx = connCtx.getExecutionContext() == null
								? ExecutionContext.raiseNullExecCtx()
								: connCtx.getExecutionContext().getOracleContext();
						OracleResultSet rset = null;
						try {
							// A P response is read only for its name, looked up by pn_id.
							OraclePreparedStatement stmt = execCtx.prepareOracleStatement(connCtx,
									"45CheckOut", "SELECT name   FROM RESPONSE_PN WHERE pn_id =  :1 ");
							if (execCtx.isNew()) {
								stmt.setFetchSize(2);
							}
							stmt.setInt(1, respId);
							rset = execCtx.oracleExecuteQuery();
							if (rset.getMetaData().getColumnCount() != 1) {
								RuntimeRefErrors.raise_WRONG_NUM_COLS(1, rset.getMetaData().getColumnCount());
							}
							if (!rset.next()) {
								RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
							}
							// This reuses name to hold the polynomial name. The filter_chain
							// name attribute was already set from the earlier value, so it does
							// not change.
							name = rset.getString(1);
							if (rset.next()) {
								RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
							}
						} finally {
							if (rset != null) {
								rset.close();
							}
							execCtx.oracleClose();
						}
					}
					catch(SQLException e) {
						System.err.println("Error: " + e);
						System.err.println("Problem while retrieving parameters for polynomial id " + respId);
						System.exit(1);
					}

					// The polynomial element carries only the name attribute, and no further data
					// is read for it.
					element = document.createElement("polynomial");
					attr = document.createAttribute("name");
					attr.setValue(name);
					element.setAttributeNode(attr);
					filter.appendChild(element);
				}
				else if ("Z".equals(respType)) {

					// This initial value is replaced by the loop header before it is used.
					int k = 1;


					try {
						DefaultContext connCtx = DefaultContext.getDefaultContext();
						if (connCtx == null) {
							RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						ExecutionContext.OracleContext execCtx = connCtx.getExecutionContext() == null
								? ExecutionContext.raiseNullExecCtx()
								: connCtx.getExecutionContext().getOracleContext();
						OracleResultSet rset = null;
						try {
							// Counts the pole/zero rows that share this pz_id. The loop below
							// fetches them by pz_nb from 1 to that count, so pz_nb values must
							// also be contiguous from 1.
							OraclePreparedStatement stmt = execCtx.prepareOracleStatement(connCtx,
									"46CheckOut", "SELECT count(*)   FROM RESPONSE_PZ WHERE pz_id =  :1 ");
							if (execCtx.isNew()) {
								stmt.setFetchSize(2);
							}
							stmt.setInt(1, respId);
							rset = execCtx.oracleExecuteQuery();
							if (rset.getMetaData().getColumnCount() != 1) {
								RuntimeRefErrors.raise_WRONG_NUM_COLS(1, rset.getMetaData().getColumnCount());
							}
							if (!rset.next()) {
								RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
							}
							nbPz = rset.getInt(1);
							if (rset.wasNull()) {
								throw new SQLNullException();
							}
							if (rset.next()) {
								RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
							}
						} finally {
							if (rset != null) {
								rset.close();
							}
							execCtx.oracleClose();
						}
					}
					catch(SQLException e) {
						System.err.println("Error: " + e);
						System.err.println("Problem while retrieving parameters for Pole/Zero id " + respId);
						System.exit(1);
					}

					// One response element collects every pole and zero and is attached after the
					// loop. With a count of 0, an empty response element is still added.
					element = document.createElement("response");

					for (k=1; k<=nbPz; k++){
						try {
							DefaultContext connCtx = DefaultContext.getDefaultContext();
							if (connCtx == null) {
								RuntimeRefErrors.raise_NULL_CONN_CTX();
							}
							ExecutionContext.OracleContext execCtx = connCtx.getExecutionContext() == null
									? ExecutionContext.raiseNullExecCtx()
									: connCtx.getExecutionContext().getOracleContext();
							OracleResultSet rset = null;
							try {
								OraclePreparedStatement stmt = execCtx.prepareOracleStatement(connCtx,
										"47CheckOut",
										"SELECT type, r_value, i_value   FROM RESPONSE_PZ WHERE pz_id =  :1   AND pz_nb =  :2 ");
								if (execCtx.isNew()) {
									stmt.setFetchSize(2);
								}
								// respId selects the set of rows, and k selects the position
								// within it.
								stmt.setInt(1, respId);
								stmt.setInt(2, k);
								rset = execCtx.oracleExecuteQuery();

								//Attention, verifier le nb de colonnes ici
								if (rset.getMetaData().getColumnCount() != 3) {
									RuntimeRefErrors.raise_WRONG_NUM_COLS(3, rset.getMetaData().getColumnCount());
								}
								if (!rset.next()) {
									RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
								}
								// type is not checked for NULL, and a NULL or unrecognised type is
								// skipped below even though its row was read.
								pzType = rset.getString(1);
								realPart = rset.getDouble(2);
								if (rset.wasNull()) {
									throw new SQLNullException();
								}
								imagPart = rset.getDouble(3);
								if (rset.wasNull()) {
									throw new SQLNullException();
								}
								if (rset.next()) {
									RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
								}
							} finally {
								if (rset != null) {
									rset.close();
								}
								execCtx.oracleClose();
							}
						}
						catch(SQLException e) {
							System.err.println("Error: " + e);
							System.err.println("Problem while retrieving parameters for Pole/Zero id " + respId  + " & Pole/Zero nb " + k);
							System.exit(1);
						}

						// Z rows become complex_zero and P rows become complex_pole, kept in pz_nb
						// order. Both get real and imag attributes in Double.toString form, so for
						// example -0.037 gives "-0.037".
						if ("Z".equals(pzType)) {
							subelement = document.createElement("complex_zero");
							attr = document.createAttribute("real");
							attr.setValue(String.valueOf(realPart));
							subelement.setAttributeNode(attr);
							attr = document.createAttribute("imag");
							attr.setValue(String.valueOf(imagPart));
							subelement.setAttributeNode(attr);
							element.appendChild(subelement);

						}
						else if ("P".equals(pzType)) {
							subelement = document.createElement("complex_pole");
							attr = document.createAttribute("real");
							attr.setValue(String.valueOf(realPart));
							subelement.setAttributeNode(attr);
							attr = document.createAttribute("imag");
							attr.setValue(String.valueOf(imagPart));
							subelement.setAttributeNode(attr);
							element.appendChild(subelement);
						}
					}
					filter.appendChild(element);
				}

				else if ("F".equals(respType)) {

					try {
						DefaultContext connCtx = DefaultContext.getDefaultContext();
						if (connCtx == null) {
							RuntimeRefErrors.raise_NULL_CONN_CTX();
						}
						ExecutionContext.OracleContext execCtx = connCtx.getExecutionContext() == null
								? ExecutionContext.raiseNullExecCtx()
								: connCtx.getExecutionContext().getOracleContext();
						OracleResultSet rset = null;
						try {
							// An F response supplies a name, a symmetry code and a gain from
							// FILTER_FIR, looked up by fir_id.
							OraclePreparedStatement stmt = execCtx.prepareOracleStatement(connCtx,
									"48CheckOut",
									"SELECT name, symmetry, gain   FROM FILTER_FIR WHERE fir_id =  :1 ");
							if (execCtx.isNew()) {
								stmt.setFetchSize(2);
							}
							stmt.setInt(1, respId);
							rset = execCtx.oracleExecuteQuery();

							//Attention, verifier le nb de colonnes ici
							if (rset.getMetaData().getColumnCount() != 3) {
								RuntimeRefErrors.raise_WRONG_NUM_COLS(3, rset.getMetaData().getColumnCount());
							}
							if (!rset.next()) {
								RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
							}
							firName = rset.getString(1);
							symmetry = rset.getString(2);
							// Only gain is checked for NULL, so name and symmetry may come through
							// as null.
							firGain = rset.getDouble(3);
							if (rset.wasNull()) {
								throw new SQLNullException();
							}
							if (rset.next()) {
								RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
							}
						} finally {
							if (rset != null) {
								rset.close();
							}
							execCtx.oracleClose();
						}
					}
					catch(SQLException e) {
						System.err.println("Error: " + e);
						System.err.println("Problem while retrieving parameters for FIR filter id " + respId);
						System.exit(1);
					}
					// fir_filter carries name and symmetry as attributes, with gain and frequency
					// as children.
					element = document.createElement("fir_filter");
					attr = document.createAttribute("name");
					attr.setValue(firName);
					element.setAttributeNode(attr);
					attr = document.createAttribute("symmetry");
					attr.setValue(symmetry);
					element.setAttributeNode(attr);
					filter.appendChild(element);

					subelement = document.createElement("gain");
					text = document.createTextNode(String.valueOf(firGain));
					subelement.appendChild(text);
					element.appendChild(subelement);

					subelement = document.createElement("frequency");
					attr = document.createAttribute("units");
					attr.setValue("Hz");
					subelement.setAttributeNode(attr);
					// The frequency is always the literal "0." here, not a value read from the
					// database.
					text = document.createTextNode("0.");
					subelement.appendChild(text);
					element.appendChild(subelement);
				}
			}
		}


	    // Serialization starts only after every filter has been built. Any earlier exit happens
	    // before the file is opened, so no partial output is written, and FileOutputStream
	    // replaces any existing file of the same name.
	    Source source = new DOMSource(document);
	    try (java.io.FileOutputStream out = new java.io.FileOutputStream(outfile)) {
		Result result = new StreamResult(out);
		// newTransformer() without a stylesheet copies the tree unchanged, and the two properties
		// affect only the formatting.
		Transformer transformer =TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty( OutputKeys.INDENT, "yes" );
		// This key is the string value of OutputKeys.OMIT_XML_DECLARATION, so the file begins
		// directly with the hardware element.
		transformer.setOutputProperty("omit-xml-declaration","yes");
		transformer.transform(source, result);
	    }

	}
	catch(Exception e) {
		// Reached for non-SQL failures in the second stage, such as parser setup, transformation
		// or file errors, since SQLExceptions are already handled by the inner blocks.
		e.printStackTrace();
		System.exit(1);
	}

  }
}
