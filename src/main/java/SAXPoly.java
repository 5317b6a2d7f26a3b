/*
 * Looks up one polynomial element from a DOM tree, prints the sensors that already use a
 * polynomial of that name, and, when update is 1, replaces its stored rows in the database.
 * SAXPolyExtract settles the polynomial id first: it reuses the single existing pn_id for the
 * name, or draws a new one from sequence pnseq. It then calls SAXPolyDelete to clear the old rows
 * and inserts one Response_PN header row plus one Response_PN_Data row per coefficient. All SQL
 * runs on the default connection context, which must exist before any call. Failed inserts,
 * deletes or sequence reads end the process with status 1, while a failed sensor lookup is
 * ignored.
 */
import dom.ParserWrapper;

import java.sql.SQLException;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

class SAXPoly
{

    protected long fIgnorableWhitespace;
    protected ParserWrapper.DocumentInfo fDocumentInfo;

    //---------------------------------------------------------------
    public void setDocumentInfo(ParserWrapper.DocumentInfo docinfo)
    {
          fDocumentInfo = docinfo;
    }


    //---------------------------------------------------------------
    //---+-----------+--------------------------------------------------
    //   | SAXPolyExtract | Handles reading on one polynomial element <poly>...</poly>
    //   |           | of XML document + table update
    //   +-----------+
    //---+-----------+--------------------------------------------------
    public void SAXPolyExtract(Node polynomialNode, int verbose, int update)
    {

        Node polyNode, polyCoef, lowerNode, upperNode, errorNode;
        double fvalue1, fvalue2, fvalue3;
        
        Node coefNode;
        int coefindex=0;
        double cvalue=0;
        String polytype="";
        int pnb=0;
        
        // The first child of polynomialNode must be the element carrying the name attribute; a
        // whitespace text node in that position has no attributes, so the next lines would throw
        // NullPointerException.
        polyNode = polynomialNode.getFirstChild();


        NamedNodeMap polyNodeMap=polyNode.getAttributes();
        // The name attribute is required, since getNamedItem returns null when it is absent;
        // trimming keeps surrounding spaces from breaking the SQL name match.
        String poly_name=polyNodeMap.getNamedItem("name").getNodeValue().trim();

        // -1 means no id is known yet; the update branch tests this value to decide whether to
        // take a new id from the sequence.
        pnb=-1;
System.out.println("");
// This lookup runs even when update is not 1, and any SQLException from it is swallowed so
// extraction continues.
try{
 {   
  sqlj.runtime.ref.DefaultContext __sJT_defaultConnCtx = sqlj.runtime.ref.DefaultContext.getDefaultContext();
  if (__sJT_defaultConnCtx == null) { sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX(); }
  sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx = (__sJT_defaultConnCtx.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_defaultConnCtx.getExecutionContext().getOracleContext();
  PolyIter it;
  try {
    // Follows Response_PN by name to RESPONSE rows of type 'P', then through SENSOR_COMPONENT to
    // SENSOR, and returns distinct sensor names and serial numbers.
    oracle.jdbc.OraclePreparedStatement __sJT_stmt = __sJT_execCtx.prepareOracleStatement(__sJT_defaultConnCtx,
"93CheckIn",
 "SELECT DISTINCT name, serial_nb FROM SENSOR WHERE sensor_id IN (SELECT DISTINCT sensor_id FROM SENSOR_COMPONENT WHERE seqresp_id IN (SELECT DISTINCT seqresp_id from RESPONSE WHERE resp_type = 'P' AND resp_id IN (SELECT DISTINCT pn_id FROM Response_PN WHERE name =  :1  )))");
    __sJT_stmt.setString(1, poly_name);
    it = new PolyIter(new sqlj.runtime.ref.OraRTResultSet(__sJT_execCtx.oracleExecuteQuery(), __sJT_stmt, "93CheckIn", null));
  } finally {
    __sJT_execCtx.oracleCloseQuery();
  }
// Prints one line per sensor found; if there are none, only the two blank lines appear.
while (it.next()) {
System.out.println("Polynomial "+ poly_name  +" used for sensor "+ it.name()+" s/n " +it.serial_nb());
} // END WHILE RESULTSET
it.close();
}
} catch (SQLException e) {}
System.out.println("");




//
// if the same polynomial is called more than one time : first delete the previous entries
//
if (update==1) {

    // This select must return exactly one non-null id, and zero rows, several rows or a null value
    // all end in the catch below, which resets pnb to -1. For example, a name not yet stored
    // yields no row and pnb is -1; a name stored twice also yields -1, so a fresh id is used.
    try{
 {   
  sqlj.runtime.ref.DefaultContext __sJT_defaultConnCtx0 = sqlj.runtime.ref.DefaultContext.getDefaultContext();
  if (__sJT_defaultConnCtx0 == null) { sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX(); }
  sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx0 = (__sJT_defaultConnCtx0.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_defaultConnCtx0.getExecutionContext().getOracleContext();
  oracle.jdbc.OracleResultSet __sJT_rs = null;
  try {
    oracle.jdbc.OraclePreparedStatement __sJT_stmt = __sJT_execCtx0.prepareOracleStatement(__sJT_defaultConnCtx0,
"94CheckIn",
 "SELECT pn_id   FROM Response_PN WHERE name = "+" :1 ");
    if (__sJT_execCtx0.isNew()) { __sJT_stmt.setFetchSize(2); }
    __sJT_stmt.setString(1, poly_name);
    __sJT_rs = __sJT_execCtx0.oracleExecuteQuery();
    if (__sJT_rs.getMetaData().getColumnCount() != 1) { sqlj.runtime.error.RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __sJT_rs.getMetaData().getColumnCount()); }
    if (! __sJT_rs.next()) { sqlj.runtime.error.RuntimeRefErrors.raise_NO_ROW_SELECT_INTO(); }
    pnb = __sJT_rs.getInt(1);
    if (__sJT_rs.wasNull()) throw new sqlj.runtime.SQLNullException();
    if (__sJT_rs.next()) { sqlj.runtime.error.RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO(); }
  } finally {
    if (__sJT_rs != null) { __sJT_rs.close(); }
    __sJT_execCtx0.oracleClose();
  }
}
    } catch (SQLException e) {
    pnb=-1;
    }
    // Reached only when no single existing id was found, so the rows inserted below get an id
    // distinct from every earlier one.
    if (pnb==-1) {
// ---- +++  obtain new id from sequence
           try{
 {   
  sqlj.runtime.ref.DefaultContext __sJT_defaultConnCtx1 = sqlj.runtime.ref.DefaultContext.getDefaultContext();
  if (__sJT_defaultConnCtx1 == null) { sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX(); }
  sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx1 = (__sJT_defaultConnCtx1.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_defaultConnCtx1.getExecutionContext().getOracleContext();
  oracle.jdbc.OracleResultSet __sJT_rs = null;
  try {
    oracle.jdbc.OraclePreparedStatement __sJT_stmt = __sJT_execCtx1.prepareOracleStatement(__sJT_defaultConnCtx1,
"95CheckIn",
 "SELECT pnseq.NEXTVAL   FROM DUAL");
    if (__sJT_execCtx1.isNew()) { __sJT_stmt.setFetchSize(2); }__sJT_rs = __sJT_execCtx1.oracleExecuteQuery();
    if (__sJT_rs.getMetaData().getColumnCount() != 1) { sqlj.runtime.error.RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __sJT_rs.getMetaData().getColumnCount()); }
    if (! __sJT_rs.next()) { sqlj.runtime.error.RuntimeRefErrors.raise_NO_ROW_SELECT_INTO(); }
    pnb = __sJT_rs.getInt(1);
    if (__sJT_rs.wasNull()) throw new sqlj.runtime.SQLNullException();
    if (__sJT_rs.next()) { sqlj.runtime.error.RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO(); }
  } finally {
    if (__sJT_rs != null) { __sJT_rs.close(); }
    __sJT_execCtx1.oracleClose();
  }
}
           } catch (SQLException e) {
           System.err.println("Exception: " + e);
           System.err.println("Problem while retrieving sequence pnseq.");
           // The process ends here because the inserts below cannot proceed without a valid pn_id.
           System.exit(1);
           }
    } // END SEQUENCE NEW SEARCH


    // The delete runs after the id lookup because the lookup reads the id from the very rows being
    // deleted; deleting first would always force a new sequence value.
    SAXPolyDelete(poly_name);

} // END GO INTO TABLE

        // children of the polynomial element: lower bound, upper bound, max error, coefficients
        lowerNode=polyNode.getFirstChild();
        // Children are taken by position: lower bound, upper bound, max error, then the
        // coefficient container, with no text nodes between them, or the value reads below pick up
        // the wrong node.
        upperNode=lowerNode.getNextSibling();
        errorNode=upperNode.getNextSibling();
        
        
        polyCoef=errorNode.getNextSibling();
        

// verbose and update are independent; each acts only when equal to 1, so both, either or
// neither may run.
if (verbose==1) {
// The verbose line prints name, approximation type, bounds and max error, separated by " | ".
System.out.println(" Polynomial: "+poly_name+" | "+polyNodeMap.getNamedItem("approximation_type").getNodeValue().trim()+" | "+lowerNode.getFirstChild().getNodeValue() +" | "+ upperNode.getFirstChild().getNodeValue() +
" | "+ errorNode.getFirstChild().getNodeValue()                    );
}

// Each bound is parsed with Double; non-numeric text throws NumberFormatException, which nothing
// here catches.
if (update==1) {

                                    //      lower bound
                                    fvalue1=new Double(lowerNode.getFirstChild().getNodeValue()).doubleValue();
                                    //      upper bound
                                    fvalue2=new Double(upperNode.getFirstChild().getNodeValue()).doubleValue();
                                    //      max error
                                    fvalue3=new Double(errorNode.getFirstChild().getNodeValue()).doubleValue();
                                    polytype=new String(polyNodeMap.getNamedItem("approximation_type").getNodeValue().trim());
                                    // nb_coeff counts every child node of the coefficient
                                    // container, and the loop at 191 walks the same children. With
                                    // four coefficient children, nb_coeff is 4 and the data rows
                                    // get pn_nb 1 to 4.
                                    int test=polyCoef.getChildNodes().getLength();

      try{
 {   
                                        
  sqlj.runtime.ref.DefaultContext __sJT_defaultConnCtx2 = sqlj.runtime.ref.DefaultContext.getDefaultContext();
  if (__sJT_defaultConnCtx2 == null) { sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX(); }
  sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx2 = (__sJT_defaultConnCtx2.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_defaultConnCtx2.getExecutionContext().getOracleContext();
  // The header row takes its load date from the database SYSDATE rather than from the Java clock.
  oracle.jdbc.OraclePreparedStatement __sJT_stmt = __sJT_execCtx2.prepareOracleBatchableStatement(__sJT_defaultConnCtx2,
"96CheckIn",
 "INSERT INTO Response_PN (pn_id, name, poly_type, lower_bound, upper_bound, max_error, nb_coeff, lddate)"+"\n\t\t\t\t\tVALUES ( :1 "+" ,  :2 "+" ,  :3 "+" ,  :4 "+" ,  :5 "+" ,  :6 "+" ,  :7 "+" , SYSDATE)");
  __sJT_stmt.setInt(1, pnb);
  __sJT_stmt.setString(2, poly_name);
  __sJT_stmt.setString(3, polytype);
  __sJT_stmt.setDouble(4, fvalue1);
  __sJT_stmt.setDouble(5, fvalue2);
  __sJT_stmt.setDouble(6, fvalue3);
  __sJT_stmt.setInt(7, test);
  __sJT_execCtx2.oracleExecuteBatchableUpdate();
}
      } catch (SQLException e) {
 System.err.println("Exception: " + e);System.err.println("Problem while inserting into Response_PN table.");System.exit(1);
      }
} // END GO INTO TABLE
      
        // coefindex starts at 0 and is incremented before each use, so coefficient numbering
        // starts at 1 and follows document order.
        coefNode=polyCoef.getFirstChild();
        while (coefNode != null) {
        // 
        //      coef[i]
        //
                coefindex++;
// Printing does not depend on update, so coefficients show even when nothing is stored.
if (verbose==1) { System.out.println("  Coefficient: "+coefNode.getFirstChild().getNodeValue()); }

if (update==1) {
                    // Coefficient text is parsed only when storing, so with verbose alone a
                    // non-numeric coefficient is printed without error.
                    cvalue=new Double(coefNode.getFirstChild().getNodeValue()).doubleValue();
      try{
 {   
                                        
  sqlj.runtime.ref.DefaultContext __sJT_defaultConnCtx3 = sqlj.runtime.ref.DefaultContext.getDefaultContext();
  if (__sJT_defaultConnCtx3 == null) { sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX(); }
  sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx3 = (__sJT_defaultConnCtx3.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_defaultConnCtx3.getExecutionContext().getOracleContext();
  oracle.jdbc.OraclePreparedStatement __sJT_stmt = __sJT_execCtx3.prepareOracleBatchableStatement(__sJT_defaultConnCtx3,
"97CheckIn",
 "INSERT INTO Response_PN_Data (pn_id, pn_nb, pn_value)"+"\n\t\t\t\t\tVALUES ( :1 "+" ,  :2 "+" ,  :3 "+" )");
  // All coefficient rows share the header's pnb, which ties them to the Response_PN row inserted
  // above.
  __sJT_stmt.setInt(1, pnb);
  __sJT_stmt.setInt(2, coefindex);
  __sJT_stmt.setDouble(3, cvalue);
  __sJT_execCtx3.oracleExecuteBatchableUpdate();
}
      } catch (SQLException e) {
 System.err.println("Exception: " + e);System.err.println("Problem while inserting into Response_PN_Data table.");System.exit(1);
      }
} // END GO INTO TABLE
                // The walk stops when getNextSibling returns null, after the last child.
                coefNode=coefNode.getNextSibling();
        } // END WHILE NODE

    } // END extract SAX POLYNOMIAL
    //---+-----------+--------------------------------------------------


    // ------------- ------------- ------------- ------------- -------- 
    //---+-------------+------------------------------------------------
    //   | SAXPolyDelete | Deletes the stored data of a polynomial
    //   |             | with the given name (RESPONSE_PN_DATA, RESPONSE_PN)
    //   +-------------+
    //
    public void SAXPolyDelete(String poly_name)
    {



         // Data rows are deleted first because they are found through a subquery on RESPONSE_PN by
         // name; removing the header rows first would leave those data rows unmatched. Both
         // deletes share one try, so a failure in either ends the process.
         try{
 {   
                                        
  sqlj.runtime.ref.DefaultContext __sJT_defaultConnCtx4 = sqlj.runtime.ref.DefaultContext.getDefaultContext();
  if (__sJT_defaultConnCtx4 == null) { sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX(); }
  sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx4 = (__sJT_defaultConnCtx4.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_defaultConnCtx4.getExecutionContext().getOracleContext();
    oracle.jdbc.OraclePreparedStatement __sJT_stmt;
  __sJT_stmt = __sJT_execCtx4.prepareOracleBatchableStatement(__sJT_defaultConnCtx4,
"98CheckIn",
 "DELETE FROM RESPONSE_PN_DATA WHERE pn_id IN"+"\n\t\t\t\t"+"(SELECT pn_id FROM RESPONSE_PN"+"\n\t\t\t\t "+"WHERE name = "+" :1 "+" \n\t\t\t\t"+")");
  __sJT_stmt.setString(1, poly_name);
  __sJT_execCtx4.oracleExecuteBatchableUpdate();
}
 {   
                                        
  sqlj.runtime.ref.DefaultContext __sJT_defaultConnCtx5 = sqlj.runtime.ref.DefaultContext.getDefaultContext();
  if (__sJT_defaultConnCtx5 == null) { sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX(); }
  sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx5 = (__sJT_defaultConnCtx5.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_defaultConnCtx5.getExecutionContext().getOracleContext();
    oracle.jdbc.OraclePreparedStatement __sJT_stmt;
  __sJT_stmt = __sJT_execCtx5.prepareOracleBatchableStatement(__sJT_defaultConnCtx5,
"99CheckIn",
 "DELETE FROM RESPONSE_PN WHERE name = "+" :1 ");
  // This removes every header row with the name, including any duplicates that made the single-row
  // lookup in SAXPolyExtract fail.
  __sJT_stmt.setString(1, poly_name);
  __sJT_execCtx5.oracleExecuteBatchableUpdate();
}
      } catch (SQLException e) {
 System.err.println("Exception: " + e);System.err.println("Problem while deleting Polynomial information.");System.exit(1);
      }

    } // END delete table information for Polynomial with the same name
    //---+-----------+--------------------------------------------------



}
