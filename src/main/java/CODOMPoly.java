/*
 * Writes one response polynomial from an Oracle database into an indented XML file, building the
 * tree in the public document field. The constructor resolves the name to a pn_id, reads the
 * polynomial's type, bounds, maximum error and coefficient count, then fetches coefficients
 * numbered 1 to that count, one query each. The values become text children of the polynomial
 * element, with coefficients in pn_nb order. A failed query or write prints a message and ends the
 * run with status 1.
 */
import java.io.FileOutputStream;
import java.sql.SQLException;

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

/**
 * All of the work happens in the constructor; the class has no other methods.
 */
class CODOMPoly {
	/**
	 * Holds the built tree; it is assigned only after the name lookup has returned a pn_id.
	 */
	public Document document;

	public CODOMPoly(String polyName) {
		// The -1 start is never used in a later query, because a failed lookup exits before polyId
		// is read.
		int polyId = -1;

		// The output name wraps the polynomial name, so name P1 gives Polynomial.P1.xml in the
		// working directory.
		String docFile = new String("Polynomial." + polyName + ".xml");

		// Check if the polynomial name is found in the database
		try
		{
			DefaultContext checkOutContext = DefaultContext.getDefaultContext();
			if (checkOutContext == null) {
				RuntimeRefErrors.raise_NULL_CONN_CTX();
			}
			ExecutionContext.OracleContext oracleContext = checkOutContext.getExecutionContext() == null
					? ExecutionContext.raiseNullExecCtx() : checkOutContext.getExecutionContext().getOracleContext();
			OracleResultSet resultSet = null;
			try {
				// This lookup also checks existence: a name with no row, or with several rows,
				// fails here and lands in the catch below.
				OraclePreparedStatement statement = oracleContext.prepareOracleStatement(checkOutContext, "34CheckOut",
						"SELECT pn_id  "
						+ " FROM RESPONSE_PN WHERE name =  :1 ");
				if (oracleContext.isNew()) {
					// Two rows per fetch covers the single expected row plus the extra row that
					// the later next() probes for.
					statement.setFetchSize(2);
				}
				statement.setString(1, polyName);
				resultSet = oracleContext.oracleExecuteQuery();
				if (resultSet.getMetaData().getColumnCount() != 1) {
					RuntimeRefErrors.raise_WRONG_NUM_COLS(1, resultSet.getMetaData().getColumnCount());
				}
				if (!resultSet.next()) {
					RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
				}
				polyId = resultSet.getInt(1);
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
		}
		catch(SQLException e)
		{
			// Every SQLException from the name lookup is reported as not found and ends the run
			// with status 1; the error itself goes to stderr.
			System.err.println("Error: " + e);
			System.out.println("Error: Polynomial " + polyName + " not found.");
			System.exit(1);
		}

		// Printed only after the name resolves to exactly one pn_id.
		System.out.println("Extracting information into " + docFile);

		try {

			// Declare variables
			String approxType = null;
			double lowerBound = 0;
			double upperBound = 0;
			double maxError = 0;
			int nbCoeff = 0;
			double coeff = 0;

			DocumentBuilderFactory docFactory = DocumentBuilderFactory
					.newInstance();
			DocumentBuilder docBuilder = docFactory
					.newDocumentBuilder();
			document = docBuilder.newDocument();

			// hardware
			Element rootElem = document.createElement("hardware");
			Attr attr = document.createAttribute("type");
			attr.setValue("polynomial");
			rootElem.setAttributeNode(attr);
			document.appendChild(rootElem);

			// Retrieve information of polynomial

			try {
				DefaultContext checkOutContext = DefaultContext.getDefaultContext();
				if (checkOutContext == null) {
					RuntimeRefErrors.raise_NULL_CONN_CTX();
				}
				ExecutionContext.OracleContext oracleContext = checkOutContext.getExecutionContext() == null
						? ExecutionContext.raiseNullExecCtx() : checkOutContext.getExecutionContext().getOracleContext();
				OracleResultSet resultSet = null;
				try {
					// The type string is read without a null check, while the three bounds and the
					// coefficient count must be non-null.
					OraclePreparedStatement statement = oracleContext.prepareOracleStatement(checkOutContext, "35CheckOut",
							"SELECT poly_type, lower_bound, upper_bound, max_error, nb_coeff  "
							+ "  FROM RESPONSE_PN WHERE pn_id =  :1 ");
					if (oracleContext.isNew()) {
						statement.setFetchSize(2);
					}
					statement.setInt(1, polyId);
					resultSet = oracleContext.oracleExecuteQuery();
					if (resultSet.getMetaData().getColumnCount() != 5) {
						RuntimeRefErrors.raise_WRONG_NUM_COLS(5, resultSet.getMetaData().getColumnCount());
					}
					if (!resultSet.next()) {
						RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
					}
					approxType = resultSet.getString(1);
					lowerBound = resultSet.getDouble(2);
					// Each wasNull follows its own getter, because getDouble and getInt return 0
					// for a SQL null and would hide a missing value.
					if (resultSet.wasNull()) {
						throw new SQLNullException();
					}
					upperBound = resultSet.getDouble(3);
					if (resultSet.wasNull()) {
						throw new SQLNullException();
					}
					maxError = resultSet.getDouble(4);
					if (resultSet.wasNull()) {
						throw new SQLNullException();
					}
					nbCoeff = resultSet.getInt(5);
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
	        	  System.err.println("Problem while retrieving parameters for polynomial id " + polyId);
	        	  System.exit( 1 );;
			}

			// The polynomial element carries its name and type as attributes; the numbers follow
			// as child elements.
			Element polyElem = document.createElement("polynomial");
			attr = document.createAttribute("name");
			attr.setValue(polyName);
			polyElem.setAttributeNode(attr);
			attr = document.createAttribute("approximation_type");
			attr.setValue(approxType);
			polyElem.setAttributeNode(attr);
			rootElem.appendChild(polyElem);

			Element lowerBoundElem = document.createElement("lower_bound");
			// Doubles are written with String.valueOf, so 0.5 appears as 0.5 and one hundred
			// million appears as 1.0E8.
			lowerBoundElem.appendChild(document.createTextNode(String
					.valueOf(lowerBound)));
			polyElem.appendChild(lowerBoundElem);

			Element upperBoundElem = document.createElement("upper_bound");
			upperBoundElem.appendChild(document.createTextNode(String
					.valueOf(upperBound)));
			polyElem.appendChild(upperBoundElem);

			Element maxErrorElem = document.createElement("maximum_error");
			maxErrorElem.appendChild(document.createTextNode(String
					.valueOf(maxError)));
			polyElem.appendChild(maxErrorElem);

			// Appended before the loop, so a count of zero still leaves an empty coefficients
			// element.
			Element coeffsElem = document.createElement("coefficients");
			polyElem.appendChild(coeffsElem);

			Element coeffElem;

			// Coefficients are expected at pn_nb 1 to nb_coeff with no gaps: with nb_coeff 4 the
			// loop reads pn_nb 1, 2, 3 and 4, and a missing one ends the run.
			for (int coeffNb = 1; coeffNb <= nbCoeff; coeffNb++) {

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
								"36CheckOut",
								"SELECT pn_value  "
								+ " FROM RESPONSE_PN_DATA WHERE pn_id =  :1   AND pn_nb =  :2 ");
						if (oracleContext.isNew()) {
							statement.setFetchSize(2);
						}
						statement.setInt(1, polyId);
						statement.setInt(2, coeffNb);
						resultSet = oracleContext.oracleExecuteQuery();
						if (resultSet.getMetaData().getColumnCount() != 1) {
							RuntimeRefErrors.raise_WRONG_NUM_COLS(1, resultSet.getMetaData().getColumnCount());
						}
						if (!resultSet.next()) {
							RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
						}
						coeff = resultSet.getDouble(1);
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
		        	  System.err.println("Problem while retrieving coefficient value for polynomial id " + polyId + " & coefficient nb " + coeffNb);
		        	  System.exit( 1 );;
				}

				// Each value element is appended in loop order, so document order matches pn_nb
				// order.
				coeffElem = document.createElement("value");
				coeffElem.appendChild(document.createTextNode(String
						.valueOf(coeff)));
				coeffsElem.appendChild(coeffElem);
			}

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
			// Parser, file and transform errors are printed with their stack trace before the run
			// ends with status 1.
			e.printStackTrace();
			System.exit(1);
		}
	}

}
