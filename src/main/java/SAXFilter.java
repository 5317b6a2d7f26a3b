/*
 * Reads a filter sequence description from a DOM subtree and, when asked, stores it in database
 * tables through SQLJ statements on the default connection context. SAXFilterExtract first prints
 * the stations already using the sequence name. With update set to 1 it reuses or allocates the
 * sequence id, calls SAXFilterDelete to clear the old rows, then inserts the sequence, each filter
 * step and each step's response records. Inserts chain database sequence values through NEXTVAL
 * then CURRVAL, so their order is fixed, and a failed insert ends the process.
 */
import dom.ParserWrapper;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.sql.SQLException;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

//
//  SAXFilter.java:  loads an XML filter sequence description into the database.
//
//==============================================================================
//
class SAXFilter {
  //
  protected long fIgnorableWhitespace;
  //
  protected ParserWrapper.DocumentInfo fDocumentInfo;

  //--------------------
  // document info
  //--------------------
  public void setDocumentInfo (ParserWrapper.DocumentInfo documentInfo) {
    //
    this.fDocumentInfo = documentInfo;
  } //setDocumentInfo

  //
  //--------------------
  public void SAXFilterExtract (Node startNode, int verbose, int update) {
  //--------------------
  //
  //====================
  // variable declaration
  //====================
  //
  //
  // filter parameters
  // -----------------
  //
  Node   filterSequence;
  //
  String seqfil_name;
  // Read from the start node's coefficient_dir attribute, not from the sequence element. It is
  // used only to build the path of a FIR coefficient file, but it is read even when no FIR step
  // exists, so the attribute must be present or getNamedItem yields null and the trim call throws.
  String coeff_dir;
  //
  int   seqfil_id = -1;
  //
  //---------------
  //====================
  // get filter sequence parameters
  //====================
  //
  NamedNodeMap nm = startNode.getAttributes();

  // get filter sequence
  //
  filterSequence = startNode.getFirstChild();

  // get filter sequence details
  //
  NamedNodeMap nm1 = filterSequence.getAttributes();
  //
  seqfil_name = nm1.getNamedItem("name").getNodeValue().trim();

  // get coefficients directory (if relevant)
  //
  coeff_dir = nm.getNamedItem("coefficient_dir").getNodeValue().trim();

  //
  //----------------------------------------------------------------------------
  //====================
  // report existing stations which use this filter sequence name
  //====================
  //
  System.out.println("");
  //
  try {
    // Every database block below repeats this setup: take the default SQLJ connection context and
    // raise an error if none was installed, take its Oracle execution context, then prepare a
    // statement under a fixed key and bind the :n placeholders in order. A connection must
    // therefore be set as the default context before SAXFilterExtract or SAXFilterDelete runs.
    oracle.jdbc.OraclePreparedStatement __sJT_stmt = null;
    sqlj.runtime.ref.DefaultContext __sJT_ctx = sqlj.runtime.ref.DefaultContext.getDefaultContext();
    if (__sJT_ctx == null)
      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
    sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx = (__sJT_ctx.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_ctx.getExecutionContext().getOracleContext();
    // FilterIter wraps the result set of the station query and exposes its net and sta columns
    // through accessors of the same names.
    FilterIter exist_fs;
    try {
      // The subquery matches every Filter_Sequence row carrying this name, so stations tied to any
      // of them are listed, once per distinct net and sta pair.
      __sJT_stmt = __sJT_execCtx.prepareOracleStatement(__sJT_ctx, "100CheckIn", "SELECT DISTINCT net, sta FROM STATION_DATALOGGER_LCHANNEL WHERE SEQFIL_ID IN (SELECT DISTINCT SEQFIL_ID FROM FILTER_SEQUENCE WHERE name =  :1  )");
      // The only bind value is the sequence name, taken trimmed from the sequence element's name
      // attribute.
      __sJT_stmt.setString(1,seqfil_name);
      // load the result into the FilterIter
      exist_fs = new FilterIter(new sqlj.runtime.ref.OraRTResultSet(__sJT_execCtx.oracleExecuteQuery(), __sJT_stmt, "100CheckIn", null));
      }
    finally {__sJT_execCtx.oracleCloseQuery();}
    // Prints one line per station. For example, sequence FS1 used by network AB at station CDE
    // prints "Filter Sequence FS1 used at AB.CDE". The report runs whether or not update is set,
    // and it reads the table before any delete below.
    while(exist_fs.next()) {
      //
      System.out.println( "Filter Sequence " + seqfil_name + " used at " + exist_fs.net() + "." + exist_fs.sta() );
      } //while
    // Any SQLException from this report, including one raised part way through the iteration,
    // lands in the empty catch below. The report can then stop early without a message, and the
    // load still goes on.
    exist_fs.close();
    //
  } catch (SQLException ex) {
    //
    } //try
  //
  System.out.println("");
  //
  //----------------------------------------------------------------------------
  //====================
  // if update requested, check for existing seqfil_id
  //====================
  //
  if ( update == 1 )
    {
    //
    // check if sequence already in db
    //
    try {
      // This lookup has to come before SAXFilterDelete, which removes the very Filter_Sequence row
      // it reads. Reusing the found id lets station channel rows that hold this SEQFIL_ID match
      // the reloaded sequence.
      oracle.jdbc.OraclePreparedStatement __sJT_stmt = null;
      sqlj.runtime.ref.DefaultContext __sJT_ctx = sqlj.runtime.ref.DefaultContext.getDefaultContext();
      if (__sJT_ctx == null)
        sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
      sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx = (__sJT_ctx.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_ctx.getExecutionContext().getOracleContext();
      oracle.jdbc.OracleResultSet __sJT_rs = null;
      try {
        // Single-row select into seqfil_id. The checks below raise when the result has no row, has
        // a second row or holds NULL, and the catch turns each of these into the not-found marker,
        // so a name stored twice is handled like a missing one.
        __sJT_stmt = __sJT_execCtx.prepareOracleStatement(__sJT_ctx, "101CheckIn", "SELECT seqfil_id   FROM Filter_Sequence WHERE name =  :1 ");
        if (__sJT_execCtx.isNew()) {
          // A fetch size of two is enough to see whether a second row exists, which is all the
          // single-row check needs.
          __sJT_stmt.setFetchSize(2);
          }
        __sJT_stmt.setString(1,seqfil_name);
        __sJT_rs = __sJT_execCtx.oracleExecuteQuery();
        if (__sJT_rs.getMetaData().getColumnCount() != 1)
          sqlj.runtime.error.RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __sJT_rs.getMetaData().getColumnCount());
        if (!__sJT_rs.next())
          sqlj.runtime.error.RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
        seqfil_id = __sJT_rs.getInt(1);
        if (__sJT_rs.wasNull())
          throw new sqlj.runtime.SQLNullException();
        if (__sJT_rs.next())
          sqlj.runtime.error.RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
        }
      finally {if (__sJT_rs != null) __sJT_rs.close(); __sJT_execCtx.oracleClose();}
    }
    catch( SQLException sqlx )
      {
      // Reset to the not-found marker because seqfil_id may already hold a value read before a
      // later check raised, as in the two-row case. The block below then draws a fresh id.
      seqfil_id = -1;
      //
      }
    //
    // not found, so get new id
    //
    if ( seqfil_id == -1 )
      {
      //
      // get a new id
      //
      try {
        // Reached only when no single stored row matched the name, including when update runs for
        // a sequence name seen for the first time.
        oracle.jdbc.OraclePreparedStatement __sJT_stmt = null;
        sqlj.runtime.ref.DefaultContext __sJT_ctx = sqlj.runtime.ref.DefaultContext.getDefaultContext();
        if (__sJT_ctx == null)
          sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
        sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx = (__sJT_ctx.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_ctx.getExecutionContext().getOracleContext();
        oracle.jdbc.OracleResultSet __sJT_rs = null;
        try {
          // Selecting NEXTVAL from DUAL returns exactly one row holding the next value of
          // seqfilseq, so the single-row checks below only fail on a database error.
          __sJT_stmt = __sJT_execCtx.prepareOracleStatement(__sJT_ctx, "102CheckIn", "SELECT seqfilseq.NEXTVAL   FROM DUAL");
          if (__sJT_execCtx.isNew()) {
            __sJT_stmt.setFetchSize(2);
            }
          __sJT_rs = __sJT_execCtx.oracleExecuteQuery();
          if (__sJT_rs.getMetaData().getColumnCount() != 1)
            sqlj.runtime.error.RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __sJT_rs.getMetaData().getColumnCount());
          if (!__sJT_rs.next())
            sqlj.runtime.error.RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
          seqfil_id = __sJT_rs.getInt(1);
          if (__sJT_rs.wasNull())
            throw new sqlj.runtime.SQLNullException();
          if (__sJT_rs.next())
            sqlj.runtime.error.RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
          }
        finally {if (__sJT_rs != null) __sJT_rs.close(); __sJT_execCtx.oracleClose();}
        }
        catch( SQLException e )
          {
          System.err.println("Exception: " + e);
          System.err.println("Problem while retrieving sequence seqfilseq.");
          // Without an id nothing can be inserted, so the process stops with status 1 before
          // SAXFilterDelete runs, and the stored sequence is left as it was.
          System.exit(1);
          //
          }
        }
    //
    //
    // delete existing filter sequence
    //
    SAXFilterDelete( seqfil_name );
    //
    } // if update
  //
  //--------------------
  //====================
  // report requested
  //====================
  //
  if ( verbose == 1 )
    {
    // Printed after the update lookup and delete, so with both flags set this line follows the
    // work on the old sequence. For example, name FS1 and directory /coef print " Filter Sequence:
    // FS1 | /coef".
    System.out.println(" Filter Sequence: " + seqfil_name
                           + " | " + coeff_dir);
    //
    }
  //
  //--------------------
  //====================
  // if update requested, add filter sequence record
  //====================
  //
  if ( update == 1 )
    {
    //
    int filnum = filterSequence.getChildNodes().getLength();
    //
    try {
      // nb_filter counts every child node of the sequence element, the same nodes the step loop
      // below walks. A sequence with three filter elements and no other child nodes stores 3.
      // seqfil_id here is either the reused id or the one just drawn from seqfilseq.
      oracle.jdbc.OraclePreparedStatement __sJT_stmt = null;
      sqlj.runtime.ref.DefaultContext __sJT_ctx = sqlj.runtime.ref.DefaultContext.getDefaultContext();
      if (__sJT_ctx == null)
        sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
      sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx = (__sJT_ctx.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_ctx.getExecutionContext().getOracleContext();
      // Gain and frequency are stored as NULL, and lddate takes the database clock through
      // SYSDATE.
      __sJT_stmt = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_ctx, "103CheckIn", "INSERT INTO Filter_Sequence (seqfil_id, name, nb_filter, gain, frequency, lddate)\n\t\t\t\t\tVALUES ( :1  ,  :2  ,  :3  , NULL, NULL, SYSDATE)");
      __sJT_stmt.setInt(1,seqfil_id);
      __sJT_stmt.setString(2,seqfil_name);
      __sJT_stmt.setInt(3,filnum);
      __sJT_execCtx.oracleExecuteBatchableUpdate();
    //
    }
    catch( SQLException e )
      {
      System.err.println("Exception: " + e);
      System.err.println("Problem while inserting into Filter_Sequence table.");
      // A failed insert ends the process with status 1 after SAXFilterDelete has already run for
      // this name.
      System.exit(1);
      //
      }
    //
    //
    } // if update
  //
  //----------------------------------------------------------------------------
  //====================
  // get filter step children
  //====================
  //
  int filter_nb  = 0;  // filter number (for Filter_Sequence_Data table)
  //
  for (Node filterChild = filterSequence.getFirstChild();
          filterChild != null;
             filterChild = filterChild.getNextSibling() )
    {
    //
    // variable declarations
    //
    int cts_id = 0;   // id of the COUNTS unit (used as unit_in and unit_out)
    // r_nb restarts at 0 for every filter step, and each response branch below raises it at most
    // once per step, so every Response row written gets resp_nb 1. cts_id is also reset, so the
    // COUNTS lookup repeats for each step.
    int r_nb   = 0;   // response number (for Response table)
    //
    filter_nb++;
    //
    Node filter;
    //
    filter = filterChild;
    //
    //--------------------
    //====================
    // get filter elements
    //====================
    //
    Node filterGain  = filter.getFirstChild();
    // Filter elements are taken by position, not by name: gain, frequency, units, group, then the
    // response. Any extra child node, such as a comment, shifts every later one (whitespace-only
    // text is removed by SAXExtract).
    Node filterFreq  = filterGain.getNextSibling();
    // filterUnits holds three children in order: input rate, output rate and decimation. Their
    // texts become in_sp_rate, out_sp_rate and offset in the Filter row.
    Node filterUnits = filterFreq.getNextSibling();
    //
    Node inUnit      = filterUnits.getFirstChild();
    Node outUnit     = inUnit.getNextSibling();
    Node decimation  = outUnit.getNextSibling();
    // group is the fourth child of the filter element. Its first two children supply the delay and
    // correction values, and the response element is the sibling right after it.
    Node group       = filterUnits.getNextSibling();
    Node tcorr       = group.getFirstChild();
    Node freqCorr    = tcorr.getNextSibling();
    //
    if ( verbose == 1 )
       {
       // Each value is the text child of its element, printed as written. For example, gain 1.0,
       // frequency 0.0, rates 100 and 50, decimation 0, delay 0.02 and correction 0 print "
       // Filter: 1.0 | 0.0 | 100 --> 50 | 0 | 0.02 | 0". An element with no text child makes this
       // throw NullPointerException.
       System.out.println("  Filter: "
        + filterGain.getFirstChild().getNodeValue() + " | "
        + filterFreq.getFirstChild().getNodeValue() + " | "
        + inUnit.getFirstChild().getNodeValue() + " --> "
        + outUnit.getFirstChild().getNodeValue() + " | "
        + decimation.getFirstChild().getNodeValue() + " | "
        + tcorr.getFirstChild().getNodeValue() + " | "
        + freqCorr.getFirstChild().getNodeValue());
       }
    //
    // if update requested, add filter sequence data record
    //
    if ( update == 1 )
      {
      //
      // add COUNTS D_Unit record if necessary
      //
      try {
        // The lookup runs again for every filter step because cts_id is reset per step. A missing
        // COUNTS row, or any other lookup error, is swallowed by the empty catch and leaves cts_id
        // at 0, which the next check reads as not found.
        oracle.jdbc.OraclePreparedStatement __sJT_stmt = null;
        sqlj.runtime.ref.DefaultContext __sJT_ctx = sqlj.runtime.ref.DefaultContext.getDefaultContext();
        if (__sJT_ctx == null)
          sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
        sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx = (__sJT_ctx.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_ctx.getExecutionContext().getOracleContext();
        oracle.jdbc.OracleResultSet __sJT_rs = null;
        try {
          // The unit name is a literal in the SQL text, so no parameter is bound.
          __sJT_stmt = __sJT_execCtx.prepareOracleStatement(__sJT_ctx, "104CheckIn", "SELECT id   FROM D_Unit WHERE name = 'COUNTS'");
          if (__sJT_execCtx.isNew()) {
            __sJT_stmt.setFetchSize(2);
            }
          __sJT_rs = __sJT_execCtx.oracleExecuteQuery();
          if (__sJT_rs.getMetaData().getColumnCount() != 1)
            sqlj.runtime.error.RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __sJT_rs.getMetaData().getColumnCount());
          if (!__sJT_rs.next())
            sqlj.runtime.error.RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
          cts_id = __sJT_rs.getInt(1);
          if (__sJT_rs.wasNull())
            throw new sqlj.runtime.SQLNullException();
          if (__sJT_rs.next())
            sqlj.runtime.error.RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
          }
        finally {if (__sJT_rs != null) __sJT_rs.close(); __sJT_execCtx.oracleClose();}
        }
        catch( SQLException sqlx )
          {
          //
          }
      if ( cts_id == 0 )
        {
        // When the lookup found nothing, a new id is drawn from uniseq and a COUNTS row is
        // inserted with it. Later steps of this run, on the same connection, then find that row
        // instead of adding another.
        try {
          {
          oracle.jdbc.OraclePreparedStatement __sJT_stmt = null;
          sqlj.runtime.ref.DefaultContext __sJT_ctx = sqlj.runtime.ref.DefaultContext.getDefaultContext();
          if (__sJT_ctx == null)
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
          sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx = (__sJT_ctx.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_ctx.getExecutionContext().getOracleContext();
          oracle.jdbc.OracleResultSet __sJT_rs = null;
          try {
            // Both statements share one try, so a failure in either exits the process before
            // cts_id reaches a Response row.
            __sJT_stmt = __sJT_execCtx.prepareOracleStatement(__sJT_ctx, "105CheckIn", "SELECT uniseq.NEXTVAL   FROM DUAL");
            if (__sJT_execCtx.isNew()) {
              __sJT_stmt.setFetchSize(2);
              }
            __sJT_rs = __sJT_execCtx.oracleExecuteQuery();
            if (__sJT_rs.getMetaData().getColumnCount() != 1)
              sqlj.runtime.error.RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __sJT_rs.getMetaData().getColumnCount());
            if (!__sJT_rs.next())
              sqlj.runtime.error.RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
            cts_id = __sJT_rs.getInt(1);
            if (__sJT_rs.wasNull())
              throw new sqlj.runtime.SQLNullException();
            if (__sJT_rs.next())
              sqlj.runtime.error.RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
            }
          finally {if (__sJT_rs != null) __sJT_rs.close(); __sJT_execCtx.oracleClose();}
          }
          {
          oracle.jdbc.OraclePreparedStatement __sJT_stmt = null;
          sqlj.runtime.ref.DefaultContext __sJT_ctx = sqlj.runtime.ref.DefaultContext.getDefaultContext();
          if (__sJT_ctx == null)
            sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
          sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx = (__sJT_ctx.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_ctx.getExecutionContext().getOracleContext();
          // Description is NULL, and the id bound is the value just drawn from uniseq.
          __sJT_stmt = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_ctx, "106CheckIn", "INSERT INTO D_Unit (id, name, description)\n\t\t\t\t\t\t\tVALUES ( :1  , 'COUNTS', NULL)");
          __sJT_stmt.setInt(1,cts_id);
          __sJT_execCtx.oracleExecuteBatchableUpdate();
          }
          }
              catch( SQLException e )
                  {
                  System.err.println("Exception: " + e);
                  System.err.println("Problem while inserting into D_Unit table.");
                  System.exit(1);
                  //
                  } //try
        } //if
      //
      // Filter table (filter data)
      //
      double gain                  = new Double (filterGain.getFirstChild().getNodeValue()).doubleValue();
      // Parsing uses Double's String constructor, which ignores surrounding whitespace but throws
      // NumberFormatException on any other text. That exception is not caught here and leaves
      // SAXFilterExtract.
      double frequency             = new Double (filterFreq.getFirstChild().getNodeValue()).doubleValue();
      double in_sp_rate            = new Double (inUnit.getFirstChild().getNodeValue()).doubleValue();
      double out_sp_rate           = new Double (outUnit.getFirstChild().getNodeValue()).doubleValue();
      // The decimation element's text is stored as the Filter offset.
      double offset                = new Double (decimation.getFirstChild().getNodeValue()).doubleValue();
      // The group's first child gives the delay and its second child the correction.
      double delay                 = new Double (tcorr.getFirstChild().getNodeValue()).doubleValue();
      double correction            = new Double (freqCorr.getFirstChild().getNodeValue()).doubleValue();
      //
      try {
        {
        oracle.jdbc.OraclePreparedStatement __sJT_stmt = null;
        sqlj.runtime.ref.DefaultContext __sJT_ctx = sqlj.runtime.ref.DefaultContext.getDefaultContext();
        if (__sJT_ctx == null)
          sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
        sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx = (__sJT_ctx.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_ctx.getExecutionContext().getOracleContext();
        // filterseq.NEXTVAL draws the filter id here, and the Filter insert that follows reads the
        // same value back through filterseq.CURRVAL, so the two rows share filter_id. No other
        // filterseq.NEXTVAL may run between them. filter_nb gives the step's position, 1 for the
        // first filter child.
        __sJT_stmt = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_ctx, "107CheckIn", "INSERT INTO Filter_Sequence_Data (seqfil_id, filter_nb, filter_id)\n\t\t\t\t\t\tVALUES ( :1  ,  :2  , filterseq.NEXTVAL)");
        __sJT_stmt.setInt(1,seqfil_id);
        __sJT_stmt.setInt(2,filter_nb);
        __sJT_execCtx.oracleExecuteBatchableUpdate();
        }
        {
        oracle.jdbc.OraclePreparedStatement __sJT_stmt = null;
        sqlj.runtime.ref.DefaultContext __sJT_ctx = sqlj.runtime.ref.DefaultContext.getDefaultContext();
        if (__sJT_ctx == null)
          sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
        sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx = (__sJT_ctx.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_ctx.getExecutionContext().getOracleContext();
        // respseq.NEXTVAL sets this filter's seqresp_id. The Response inserts for this step reuse
        // it through respseq.CURRVAL, so this insert must run before them.
        __sJT_stmt = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_ctx, "108CheckIn", "INSERT INTO Filter (filter_id, gain, frequency, in_sp_rate, out_sp_rate, offset, delay, correction, seqresp_id, lddate)\n\t\t\t\t\t\tVALUES (filterseq.CURRVAL,  :1  ,  :2  ,  :3  ,  :4  ,  :5  ,  :6  ,  :7  , respseq.NEXTVAL, SYSDATE)");
        __sJT_stmt.setDouble(1,gain);
        __sJT_stmt.setDouble(2,frequency);
        __sJT_stmt.setDouble(3,in_sp_rate);
        __sJT_stmt.setDouble(4,out_sp_rate);
        __sJT_stmt.setDouble(5,offset);
        __sJT_stmt.setDouble(6,delay);
        __sJT_stmt.setDouble(7,correction);
        __sJT_execCtx.oracleExecuteBatchableUpdate();
        }
      }
      catch( SQLException e )
      {
        System.err.println("Exception: " + e);
        System.err.println("Problem while inserting into Filter_Sequence_Data & Filter tables.");
        // Both inserts share this catch, so when the Filter insert fails the Filter_Sequence_Data
        // row has already been written.
        System.exit(1);
        //
        } //try
      //
      } // if update
    //
    //--------------------
    //====================
    // get response
    //====================
    //
    Node response = group.getNextSibling();
    //
    //--------------------
    // in a high-pass filter
    //
    if (response.getNodeName().equals("high_pass"))
       {
       //
       // get parameters
       //
       NamedNodeMap nm2 = response.getAttributes();
       //
       Node nb_pole       = response.getFirstChild().getFirstChild();
       // The high_pass element carries three children in fixed order: pole count, corner frequency
       // and damping value. Each Node here is the text child of one of them, not the element
       // itself.
       Node corner_freq   = response.getFirstChild().getNextSibling().getFirstChild();
       Node damping_value = response.getFirstChild().getNextSibling().getNextSibling().getFirstChild();
       //
       if ( verbose == 1 )
          {
          // filter_type comes from an attribute of the response element and is trimmed. The three
          // numbers print exactly as written.
          System.out.println("    " + response.getNodeName()
                  + " | " + nm2.getNamedItem("filter_type").getNodeValue().trim()
                  + " | " + nb_pole.getNodeValue()
                  + " | " + corner_freq.getNodeValue()
                  + " | " + damping_value.getNodeValue());
          }
       //
       // if update requested, add high-pass record
       //
       if ( update == 1 )
          {
          r_nb++;
          //
          // Response table (response descriptor)
          //
          String filter_type  = new String(nm2.getNamedItem("filter_type").getNodeValue().trim());
          // Integer's String constructor does not accept spaces, so the pole count text must be a
          // bare integer such as "2". A value of "2 " throws NumberFormatException, while the two
          // Double parses below tolerate surrounding whitespace.
          int    nb_pole_i    = new Integer(nb_pole.getNodeValue()).intValue();
          double corner_val   = new Double(corner_freq.getNodeValue()).doubleValue();
          // corner_err holds the damping value and is bound to the damping_value column.
          double corner_err   = new Double(damping_value.getNodeValue()).doubleValue();
          //
          try {
            {
            oracle.jdbc.OraclePreparedStatement __sJT_stmt = null;
            sqlj.runtime.ref.DefaultContext __sJT_ctx = sqlj.runtime.ref.DefaultContext.getDefaultContext();
            if (__sJT_ctx == null)
              sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx = (__sJT_ctx.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_ctx.getExecutionContext().getOracleContext();
            // The Response row ties this step to its high-pass data. seqresp_id is the respseq
            // value drawn by the Filter insert, resp_id draws hpseq.NEXTVAL, and unit_in and
            // unit_out both take the COUNTS id. resp_type 'H' and r_type 'A' are fixed.
            __sJT_stmt = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_ctx, "109CheckIn", "INSERT INTO Response (seqresp_id, resp_nb, resp_type, resp_id, unit_in, unit_out, r_type, lddate)\n\t\t\t\t\t\t\tVALUES (respseq.CURRVAL,  :1  , 'H', hpseq.NEXTVAL,  :2  ,  :3  , 'A', SYSDATE)");
            __sJT_stmt.setInt(1,r_nb);
            __sJT_stmt.setInt(2,cts_id);
            __sJT_stmt.setInt(3,cts_id);
            __sJT_execCtx.oracleExecuteBatchableUpdate();
            }
            {
            oracle.jdbc.OraclePreparedStatement __sJT_stmt = null;
            sqlj.runtime.ref.DefaultContext __sJT_ctx = sqlj.runtime.ref.DefaultContext.getDefaultContext();
            if (__sJT_ctx == null)
              sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx = (__sJT_ctx.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_ctx.getExecutionContext().getOracleContext();
            // hpseq.CURRVAL repeats the resp_id just drawn, so Response_HP's hp_id matches the
            // Response row. Swapping the two inserts would break that link.
            __sJT_stmt = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_ctx, "110CheckIn", "INSERT INTO Response_HP (hp_id, filter_type, nb_pole, corner_freq, damping_value, lddate)\n               \t\t\t\t\t\tVALUES (hpseq.CURRVAL,  :1  ,  :2  ,  :3  ,  :4  , SYSDATE)");
            __sJT_stmt.setString(1,filter_type);
            __sJT_stmt.setInt(2,nb_pole_i);
            __sJT_stmt.setDouble(3,corner_val);
            __sJT_stmt.setDouble(4,corner_err);
            __sJT_execCtx.oracleExecuteBatchableUpdate();
            }
          }
          catch( SQLException e )
            {
            System.err.println("Exception: " + e);
            System.err.println("Problem while inserting into Response & Response_HP tables.");
            System.exit(1);
            //
            } //try
          } // if update
       //
       } //if high_pass
    //--------------------
    // in a low-pass filter
    //
    else if (response.getNodeName().equals("low_pass"))
       {
       //
       // get parameters
       NamedNodeMap nm2 = response.getAttributes();
       //
       Node nb_pole       = response.getFirstChild().getFirstChild();
       // Uses the same three-child layout as high_pass: pole count, corner frequency and damping
       // value, each taken as its text child.
       Node corner_freq   = response.getFirstChild().getNextSibling().getFirstChild();
       Node damping_value = response.getFirstChild().getNextSibling().getNextSibling().getFirstChild();
       //
       if ( verbose == 1 )
          {
          System.out.println("    " + response.getNodeName()
                  + " | " + nm2.getNamedItem("filter_type").getNodeValue().trim()
                  + " | " + nb_pole.getNodeValue()
                  + " | " + corner_freq.getNodeValue()
                  + " | " + damping_value.getNodeValue());
          }
       //
       // if update requested, add low-pass record
       //
       if ( update == 1 )
          {
          r_nb++;
          //
          // Response table (response descriptor)
          //
          String filter_type  = new String(nm2.getNamedItem("filter_type").getNodeValue().trim());
          // As in the high-pass branch, the pole count parse rejects surrounding spaces.
          int    nb_pole_i    = new Integer(nb_pole.getNodeValue()).intValue();
          double corner_val   = new Double(corner_freq.getNodeValue()).doubleValue();
          double corner_err   = new Double(damping_value.getNodeValue()).doubleValue();
          //
          try {
            {
            oracle.jdbc.OraclePreparedStatement __sJT_stmt = null;
            sqlj.runtime.ref.DefaultContext __sJT_ctx = sqlj.runtime.ref.DefaultContext.getDefaultContext();
            if (__sJT_ctx == null)
              sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx = (__sJT_ctx.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_ctx.getExecutionContext().getOracleContext();
            // resp_type 'L' and lpseq.NEXTVAL mark this as a low-pass response. seqresp_id again
            // comes from respseq.CURRVAL, set by this step's Filter row.
            __sJT_stmt = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_ctx, "111CheckIn", "INSERT INTO Response (seqresp_id, resp_nb, resp_type, resp_id, unit_in, unit_out, r_type, lddate)\n\t\t\t\t\t\t\tVALUES (respseq.CURRVAL,  :1  , 'L', lpseq.NEXTVAL,  :2  ,  :3  , 'A', SYSDATE)");
            __sJT_stmt.setInt(1,r_nb);
            __sJT_stmt.setInt(2,cts_id);
            __sJT_stmt.setInt(3,cts_id);
            __sJT_execCtx.oracleExecuteBatchableUpdate();
            }
            {
            oracle.jdbc.OraclePreparedStatement __sJT_stmt = null;
            sqlj.runtime.ref.DefaultContext __sJT_ctx = sqlj.runtime.ref.DefaultContext.getDefaultContext();
            if (__sJT_ctx == null)
              sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx = (__sJT_ctx.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_ctx.getExecutionContext().getOracleContext();
            // lpseq.CURRVAL gives lp_id the same value as the resp_id just written.
            __sJT_stmt = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_ctx, "112CheckIn", "INSERT INTO Response_LP (lp_id, filter_type, nb_pole, corner_freq, damping_value, lddate)\n               \t\t\t\t\t\tVALUES (lpseq.CURRVAL,  :1  ,  :2  ,  :3  ,  :4  , SYSDATE)");
            __sJT_stmt.setString(1,filter_type);
            __sJT_stmt.setInt(2,nb_pole_i);
            __sJT_stmt.setDouble(3,corner_val);
            __sJT_stmt.setDouble(4,corner_err);
            __sJT_execCtx.oracleExecuteBatchableUpdate();
            }
          }
          catch( SQLException e )
            {
            System.err.println("Exception: " + e);
            System.err.println("Problem while inserting into Response & Response_LP tables.");
            System.exit(1);
            //
            } //try
          } // if update
       //
       } //if low pass
    //--------------------
    // in a poles & zeros response
    //
    else if (response.getNodeName().equals("response"))
       {
       //
       int poly_nb = 0;  // pole/zero number (for Response_PZ table)
       //
       // continue through pole & zero values
       //
       Node poly = response.getFirstChild();
       //
       while (poly != null)
            {
            // Children other than complex_pole and complex_zero, such as text or comment nodes,
            // fail both tests and are skipped.
            if (poly.getNodeName().equals("complex_pole"))
              {
              // get parameters
              NamedNodeMap nm3 = poly.getAttributes();
              //
              if ( verbose == 1 )
                 {
                 // Verbose output trims the real and imag attributes. For example, real -0.037 and
                 // imag 0.037 print "    complex_pole | -0.037 | 0.037".
                 System.out.println("    " + poly.getNodeName()
                   + " | " + nm3.getNamedItem("real").getNodeValue().trim()
                   + " | " + nm3.getNamedItem("imag").getNodeValue().trim());
                 }
              //
              // if update requested, add pole & zeros
              //
              if ( update == 1 )
                 {
                 // The attributes are parsed without a trim, which Double parsing makes harmless
                 // for surrounding whitespace.
                 double real_part = new Double(nm3.getNamedItem("real").getNodeValue()).doubleValue();
                 double imag_part = new Double(nm3.getNamedItem("imag").getNodeValue()).doubleValue();
                 //
                 // if 1st, add Response table (response descriptor)
                 //
                 if ( poly_nb == 0 )
                    {
                    // Only the first pole or zero of the response, while poly_nb is still 0,
                    // writes the Response row. That draws one pzseq value, which every later
                    // Response_PZ row of this response shares through pzseq.CURRVAL. A response
                    // element with no pole or zero children writes no Response row.
                    r_nb++;
                    //
                    try {
                      oracle.jdbc.OraclePreparedStatement __sJT_stmt = null;
                      sqlj.runtime.ref.DefaultContext __sJT_ctx = sqlj.runtime.ref.DefaultContext.getDefaultContext();
                      if (__sJT_ctx == null)
                        sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
                      sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx = (__sJT_ctx.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_ctx.getExecutionContext().getOracleContext();
                      __sJT_stmt = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_ctx, "113CheckIn", "INSERT INTO Response (seqresp_id, resp_nb, resp_type, resp_id, unit_in, unit_out, r_type, lddate)\n                                                                                VALUES (respseq.CURRVAL,  :1  , 'Z', pzseq.NEXTVAL,  :2  ,  :3  , 'A', SYSDATE)");
                      __sJT_stmt.setInt(1,r_nb);
                      __sJT_stmt.setInt(2,cts_id);
                      __sJT_stmt.setInt(3,cts_id);
                      __sJT_execCtx.oracleExecuteBatchableUpdate();
                    }
                    catch( SQLException e )
                      {
                      System.err.println("Exception: " + e);
                      System.err.println("Problem while inserting into Response table.");
                      System.exit(1);
                      //
                      } //try
                    } //if
                 // poly_nb counts poles and zeros together. For pole, pole, zero the rows get
                 // pz_nb 1, 2 and 3 with types P, P and Z.
                 poly_nb++;
                 //
                 // add Response_PZ record
                 //
                 try {
                   oracle.jdbc.OraclePreparedStatement __sJT_stmt = null;
                   sqlj.runtime.ref.DefaultContext __sJT_ctx = sqlj.runtime.ref.DefaultContext.getDefaultContext();
                   if (__sJT_ctx == null)
                     sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
                   sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx = (__sJT_ctx.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_ctx.getExecutionContext().getOracleContext();
                   // The error columns are NULL, type 'P' marks a pole, and pz_id reuses the pzseq
                   // value drawn for this response's Response row.
                   __sJT_stmt = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_ctx, "114CheckIn", "INSERT INTO Response_PZ (pz_id, pz_nb, type, r_value, r_error, i_value, i_error, lddate)\n                                                                        VALUES (pzseq.CURRVAL,  :1  , 'P',  :2  , NULL,  :3  , NULL, SYSDATE)");
                   __sJT_stmt.setInt(1,poly_nb);
                   __sJT_stmt.setDouble(2,real_part);
                   __sJT_stmt.setDouble(3,imag_part);
                   __sJT_execCtx.oracleExecuteBatchableUpdate();
                 }
                 catch( SQLException e )
                   {
                   System.err.println("Exception: " + e);
                   System.err.println("Problem while inserting into Response_PZ table.");
                   System.exit(1);
                   //
                   } //try
                 } // if update
              } //if complex_pole
            //------------------------------
            else if (poly.getNodeName().equals("complex_zero"))
              {
              // get parameters
              NamedNodeMap nm3 = poly.getAttributes();
              //
              if ( verbose == 1 )
                 {
                 // Same output format as for poles, with complex_zero as the first field.
                 System.out.println("    " + poly.getNodeName()
                   + " | " + nm3.getNamedItem("real").getNodeValue().trim()
                   + " | " + nm3.getNamedItem("imag").getNodeValue().trim());
                 }
              //
              // if update requested, add pole & zeros
              //
              if ( update == 1 )
                 {
                 double real_part = new Double(nm3.getNamedItem("real").getNodeValue()).doubleValue();
                 double imag_part = new Double(nm3.getNamedItem("imag").getNodeValue()).doubleValue();
                 //
                 // if 1st, add Response table (response descriptor)
                 //
                 if ( poly_nb == 0 )
                    {
                    // Mirrors the pole branch: whichever of a pole or a zero comes first creates
                    // the Response row.
                    r_nb++;
                    //
                    try {
                      oracle.jdbc.OraclePreparedStatement __sJT_stmt = null;
                      sqlj.runtime.ref.DefaultContext __sJT_ctx = sqlj.runtime.ref.DefaultContext.getDefaultContext();
                      if (__sJT_ctx == null)
                        sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
                      sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx = (__sJT_ctx.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_ctx.getExecutionContext().getOracleContext();
                      __sJT_stmt = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_ctx, "115CheckIn", "INSERT INTO Response (seqresp_id, resp_nb, resp_type, resp_id, unit_in, unit_out, r_type, lddate)\n                                                                                VALUES (respseq.CURRVAL,  :1  , 'Z', pzseq.NEXTVAL,  :2  ,  :3  , 'A', SYSDATE)");
                      __sJT_stmt.setInt(1,r_nb);
                      __sJT_stmt.setInt(2,cts_id);
                      __sJT_stmt.setInt(3,cts_id);
                      __sJT_execCtx.oracleExecuteBatchableUpdate();
                    }
                    catch( SQLException e )
                      {
                      System.err.println("Exception: " + e);
                      System.err.println("Problem while inserting into Response table.");
                      System.exit(1);
                      //
                      } //try
                 } //if
                 // Shares the counter with the pole branch, which keeps pz_nb unique within the
                 // response.
                 poly_nb++;
                 //
                 // add Response_PZ record
                 //
                 try {
                   oracle.jdbc.OraclePreparedStatement __sJT_stmt = null;
                   sqlj.runtime.ref.DefaultContext __sJT_ctx = sqlj.runtime.ref.DefaultContext.getDefaultContext();
                   if (__sJT_ctx == null)
                     sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
                   sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx = (__sJT_ctx.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_ctx.getExecutionContext().getOracleContext();
                   // Type 'Z' marks a zero. Otherwise the row is built like a pole record.
                   __sJT_stmt = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_ctx, "116CheckIn", "INSERT INTO Response_PZ (pz_id, pz_nb, type, r_value, r_error, i_value, i_error, lddate)\n                                                                        VALUES (pzseq.CURRVAL,  :1  , 'Z',  :2  , NULL,  :3  , NULL, SYSDATE)");
                   __sJT_stmt.setInt(1,poly_nb);
                   __sJT_stmt.setDouble(2,real_part);
                   __sJT_stmt.setDouble(3,imag_part);
                   __sJT_execCtx.oracleExecuteBatchableUpdate();
                 }
                 catch( SQLException e )
                   {
                   System.err.println("Exception: " + e);
                   System.err.println("Problem while inserting into Response_PZ table.");
                   System.exit(1);
                   //
                   } //try
                 }
               } //if complex_zero
            //
            // go to next pole or zero
            poly = poly.getNextSibling();
            //
            }
         //
         }
    //--------------------
    // in a FIR filter
    //
    else if (response.getNodeName().equals("fir_filter"))
       {
       //
       // get parameters
       //
       NamedNodeMap nm2 = response.getAttributes();
       // The fir_filter element's first child holds the gain and its second the coefficient count.
       // The count is only printed; the stored coefficients come from the file instead.
       Node gain     = response.getFirstChild();
       Node coeffNum = gain.getNextSibling();
       //
       if ( verbose == 1 )
          {
          // name and symmetry are attributes of fir_filter, trimmed both for printing and for
          // storage.
          System.out.println("    " + response.getNodeName()
                  + " | " + nm2.getNamedItem("name").getNodeValue().trim()
                  + " | " + nm2.getNamedItem("symmetry").getNodeValue().trim()
                  + " | " + gain.getFirstChild().getNodeValue()
                  + " | " + coeffNum.getFirstChild().getNodeValue());
          }
       //
       // if update requested, add fir & coeffs
       //
       if ( update == 1 )
          {
          // A FIR step takes one resp_nb whether the filter is new or already stored.
          r_nb++;
          //
          // Response table (response descriptor)
          //
          int    fir_id       = 0;
          String fir_name     = new String(nm2.getNamedItem("name").getNodeValue().trim());
          String symmetry     = new String(nm2.getNamedItem("symmetry").getNodeValue().trim());
          // The gain is used only when a new Filter_FIR row is written. An existing FIR keeps its
          // stored gain.
          double fir_gain     = new Double(gain.getFirstChild().getNodeValue()).doubleValue();
          //
          // check if FIR filter already in db
          //
          try {
            oracle.jdbc.OraclePreparedStatement __sJT_stmt = null;
            sqlj.runtime.ref.DefaultContext __sJT_ctx = sqlj.runtime.ref.DefaultContext.getDefaultContext();
            if (__sJT_ctx == null)
              sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
            sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx = (__sJT_ctx.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_ctx.getExecutionContext().getOracleContext();
            oracle.jdbc.OracleResultSet __sJT_rs = null;
            try {
              // FIR filters are looked up by name across all sequences, so a FIR used by several
              // sequences is stored once. When no row matches, the empty catch leaves fir_id at 0.
              __sJT_stmt = __sJT_execCtx.prepareOracleStatement(__sJT_ctx, "117CheckIn", "SELECT fir_id   FROM Filter_FIR WHERE name =  :1 ");
              if (__sJT_execCtx.isNew()) {
                __sJT_stmt.setFetchSize(2);
                }
              __sJT_stmt.setString(1,fir_name);
              __sJT_rs = __sJT_execCtx.oracleExecuteQuery();
              if (__sJT_rs.getMetaData().getColumnCount() != 1)
                sqlj.runtime.error.RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __sJT_rs.getMetaData().getColumnCount());
              if (!__sJT_rs.next())
                sqlj.runtime.error.RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
              fir_id = __sJT_rs.getInt(1);
              if (__sJT_rs.wasNull())
                throw new sqlj.runtime.SQLNullException();
              if (__sJT_rs.next())
                sqlj.runtime.error.RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
              }
            finally {if (__sJT_rs != null) __sJT_rs.close(); __sJT_execCtx.oracleClose();}
            }
          catch( SQLException sqlx )
            {
            //
            }
          //
          if ( fir_id == 0 )
            {
            // New FIR: the Response row draws firseq.NEXTVAL as resp_id with r_type 'D', and
            // Filter_FIR and every coefficient row below take the same value through
            // firseq.CURRVAL. These statements must run in this order, with no other firseq draw
            // between them.
            try {
              {
              oracle.jdbc.OraclePreparedStatement __sJT_stmt = null;
              sqlj.runtime.ref.DefaultContext __sJT_ctx = sqlj.runtime.ref.DefaultContext.getDefaultContext();
              if (__sJT_ctx == null)
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
              sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx = (__sJT_ctx.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_ctx.getExecutionContext().getOracleContext();
              __sJT_stmt = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_ctx, "118CheckIn", "INSERT INTO Response (seqresp_id, resp_nb, resp_type, resp_id, unit_in, unit_out, r_type, lddate)\n\t\t\t\t\t\t\t\tVALUES (respseq.CURRVAL,  :1  , 'F', firseq.NEXTVAL,  :2  ,  :3  , 'D', SYSDATE)");
              __sJT_stmt.setInt(1,r_nb);
              __sJT_stmt.setInt(2,cts_id);
              __sJT_stmt.setInt(3,cts_id);
              __sJT_execCtx.oracleExecuteBatchableUpdate();
              }
              {
              oracle.jdbc.OraclePreparedStatement __sJT_stmt = null;
              sqlj.runtime.ref.DefaultContext __sJT_ctx = sqlj.runtime.ref.DefaultContext.getDefaultContext();
              if (__sJT_ctx == null)
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
              sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx = (__sJT_ctx.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_ctx.getExecutionContext().getOracleContext();
              // The symmetry text is stored as written in the attribute, after the trim.
              __sJT_stmt = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_ctx, "119CheckIn", "INSERT INTO Filter_FIR (fir_id, name, symmetry, gain, lddate)\n\t\t\t\t\t\t\t\tVALUES (firseq.CURRVAL,  :1  ,  :2  ,  :3  , SYSDATE)");
              __sJT_stmt.setString(1,fir_name);
              __sJT_stmt.setString(2,symmetry);
              __sJT_stmt.setDouble(3,fir_gain);
              __sJT_execCtx.oracleExecuteBatchableUpdate();
              }
              }
              catch( SQLException e )
                {
                System.err.println("Exception: " + e);
                System.err.println("Problem while inserting into Response & Filter_FIR tables.");
                System.exit(1);
                //
                } //try
          // add coefficients to Filter_FIR_Data table
            String coeff_file = coeff_dir + "/" + fir_name.replace('.','_') + ".b41.src";
            //
            int        coeff_nb = 0;
           // For the coefficient path, dots in the FIR name become underscores and .b41.src is
           // appended. With coeff_dir /coef and name FIR.2 the file is /coef/FIR_2.b41.src.
           double fir_coeffd = 0.;
            //
            //---------------
            //====================
            // open coefficient file & process lines
            //====================
            //
            FileReader             coeff_fh = null;
            // The file is opened only for a FIR not yet stored, so a FIR already in the database
            // needs no coefficient file.
            BufferedReader         coeff_rh = null;
            //
            //--------------------
            //
            // open file
            //
            try
              {
              // A missing file ends the process with status 1, after the Response and Filter_FIR
              // rows for this FIR have been inserted.
              coeff_fh = new FileReader(coeff_file);
              }
            //
            catch (FileNotFoundException fnf)
              {
              System.err.println("Coefficient file " + coeff_file + " not found.");
              System.exit(1);
              //
              }
            //
            // create Buffered Reader from FileReader
            //
            coeff_rh = new BufferedReader(coeff_fh);
            //
            String coeff_rec = null;
            //
            //--------------------
            // read file
            //
            try
              {
              // Lines not starting with fir_coeff: are ignored. For a matching line, substring(11)
              // drops the ten-character prefix plus the next character, normally a space, so
              // "fir_coeff: 0.125" yields 0.125. A line of exactly "fir_coeff:" throws
              // StringIndexOutOfBoundsException, which is not caught.
              while ((coeff_rec = coeff_rh.readLine()) != null)
                {
                if ( coeff_rec.startsWith("fir_coeff:") == true )
                   {
                   // Matched lines are counted from 1, so each coefficient's number is its
                   // position in file order.
                   coeff_nb++;
                   //
                   fir_coeffd = new Double(coeff_rec.substring(11).trim()).doubleValue();
                   //
                   try {
                     oracle.jdbc.OraclePreparedStatement __sJT_stmt = null;
                     sqlj.runtime.ref.DefaultContext __sJT_ctx = sqlj.runtime.ref.DefaultContext.getDefaultContext();
                     if (__sJT_ctx == null)
                       sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
                     sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx = (__sJT_ctx.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_ctx.getExecutionContext().getOracleContext();
                     // Type 'N' is fixed and error is NULL. fir_id is firseq.CURRVAL, still the
                     // value drawn by this FIR's Response insert.
                     __sJT_stmt = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_ctx, "120CheckIn", "INSERT INTO Filter_FIR_Data (fir_id, coeff_nb, type, coefficient, error)\n\t\t\t\t\t\t\t\t\t\t\tVALUES (firseq.CURRVAL,  :1  , 'N',  :2  , NULL)");
                     __sJT_stmt.setInt(1,coeff_nb);
                     __sJT_stmt.setDouble(2,fir_coeffd);
                     __sJT_execCtx.oracleExecuteBatchableUpdate();
                   }
                   catch( SQLException e )
                     {
                     System.err.println("Exception: " + e);
                     System.err.println("Problem while inserting into Filter_FIR_Data table.");
                     System.exit(1);
                     //
                     } //try
                   } //if
                } //while
              // Closing the BufferedReader also closes the FileReader beneath it.
              coeff_rh.close();
              }
            catch (IOException ioe)
              {
              System.err.println("Exception: " + ioe);
              // A read error exits with status 1, after the coefficients read so far have been
              // inserted.
              System.exit(1);
              //
              }
            //
            } //if
          else
            {
            // FIR filter already stored: reference the existing one
            try {
              // Existing FIR: only a Response row is written, with resp_id set to the stored
              // fir_id, so Filter_FIR and its coefficients are shared rather than copied.
              oracle.jdbc.OraclePreparedStatement __sJT_stmt = null;
              sqlj.runtime.ref.DefaultContext __sJT_ctx = sqlj.runtime.ref.DefaultContext.getDefaultContext();
              if (__sJT_ctx == null)
                sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
              sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx = (__sJT_ctx.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_ctx.getExecutionContext().getOracleContext();
              __sJT_stmt = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_ctx, "121CheckIn", "INSERT INTO Response (seqresp_id, resp_nb, resp_type, resp_id, unit_in, unit_out, r_type, lddate)\n\t\t\t\t\t\t\t\tVALUES (respseq.CURRVAL,  :1  , 'F',  :2  ,  :3  ,  :4  , 'D', SYSDATE)");
              __sJT_stmt.setInt(1,r_nb);
              __sJT_stmt.setInt(2,fir_id);
              __sJT_stmt.setInt(3,cts_id);
              __sJT_stmt.setInt(4,cts_id);
              __sJT_execCtx.oracleExecuteBatchableUpdate();
              }
              catch( SQLException e )
                {
                System.err.println("Exception: " + e);
                System.err.println("Problem while inserting into Response table.");
                System.exit(1);
                //
                } //try
            }
          } // if update
       //
       } //if fir
    //
    } //for each filter element
  //
  //
  } //SAXFilterExtract
  //
  //--------------------
  //====================
  // process filter sequence deletions
  //====================
  //
  public void SAXFilterDelete
       (
       String fs_name
       ) {
  //
  //--------------------
  // delete the following records:
  //    Response_LP, Response_HP, Response_PZ : remove entries related to resp_id
  //    Response : remove entries related to seqresp_id
  //    Filter : remove entries related to filter_id
  //    Filter_Sequence_Data : remove entries related to seqfil_id
  //    Filter_Sequence  : remove entry
  //
  try {
    // delete the low-pass, high-pass and pole/zero members
    //
    {
    // The seven deletes run from the leaves up. Each query finds its rows by walking from the
    // Filter_Sequence name through Filter_Sequence_Data, Filter and Response, so every table used
    // in a lookup must still hold its rows when the query runs. Every sequence carrying fs_name is
    // covered because each level uses IN, and a name with no stored sequence deletes nothing.
    oracle.jdbc.OraclePreparedStatement __sJT_stmt = null;
    sqlj.runtime.ref.DefaultContext __sJT_ctx = sqlj.runtime.ref.DefaultContext.getDefaultContext();
    if (__sJT_ctx == null)
      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
    sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx = (__sJT_ctx.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_ctx.getExecutionContext().getOracleContext();
    // Low-pass records are matched through Response rows of resp_type 'L' whose resp_id equals
    // lp_id.
    __sJT_stmt = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_ctx, "122CheckIn", "DELETE FROM RESPONSE_LP WHERE lp_id IN\n\t\t\t\t(SELECT DISTINCT resp_id FROM RESPONSE\n\t\t\t\t WHERE resp_type = 'L' AND seqresp_id IN\n       \t\t    \t  \t   (SELECT DISTINCT seqresp_id FROM FILTER\n        \t\t \t    WHERE filter_id IN\n\t\t\t\t\t(SELECT DISTINCT filter_id FROM FILTER_SEQUENCE_DATA\n\t\t\t\t\t WHERE seqfil_id IN\n\t\t\t\t\t\t(SELECT DISTINCT seqfil_id FROM FILTER_SEQUENCE\n\t\t\t\t\t\t WHERE name =  :1  \n\t\t\t\t\t\t)\n          \t\t           \t)\n           \t\t \t    )\n    \t\t\t\t)");
    __sJT_stmt.setString(1,fs_name);
    __sJT_execCtx.oracleExecuteBatchableUpdate();
    }
    //
    {
    oracle.jdbc.OraclePreparedStatement __sJT_stmt = null;
    sqlj.runtime.ref.DefaultContext __sJT_ctx = sqlj.runtime.ref.DefaultContext.getDefaultContext();
    if (__sJT_ctx == null)
      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
    sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx = (__sJT_ctx.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_ctx.getExecutionContext().getOracleContext();
    // The same walk, for resp_type 'H' rows and their hp_id.
    __sJT_stmt = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_ctx, "123CheckIn", "DELETE FROM RESPONSE_HP WHERE hp_id IN\n\t\t\t\t(SELECT DISTINCT resp_id FROM RESPONSE\n\t\t\t\t WHERE resp_type = 'H' AND seqresp_id IN\n       \t\t    \t  \t   (SELECT DISTINCT seqresp_id FROM FILTER\n        \t\t \t    WHERE filter_id IN\n\t\t\t\t\t(SELECT DISTINCT filter_id FROM FILTER_SEQUENCE_DATA\n\t\t\t\t\t WHERE seqfil_id IN\n\t\t\t\t\t\t(SELECT DISTINCT seqfil_id FROM FILTER_SEQUENCE\n\t\t\t\t\t\t WHERE name =  :1  \n\t\t\t\t\t\t)\n          \t\t           \t)\n           \t\t \t    )\n    \t\t\t\t)");
    __sJT_stmt.setString(1,fs_name);
    __sJT_execCtx.oracleExecuteBatchableUpdate();
    }
    //
    {
    oracle.jdbc.OraclePreparedStatement __sJT_stmt = null;
    sqlj.runtime.ref.DefaultContext __sJT_ctx = sqlj.runtime.ref.DefaultContext.getDefaultContext();
    if (__sJT_ctx == null)
      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
    sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx = (__sJT_ctx.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_ctx.getExecutionContext().getOracleContext();
    // Same chain again, for resp_type 'Z' rows and their Response_PZ records.
    __sJT_stmt = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_ctx, "181CheckIn", "DELETE FROM RESPONSE_PZ WHERE pz_id IN\n\t\t\t\t(SELECT DISTINCT resp_id FROM RESPONSE\n\t\t\t\t WHERE resp_type = 'Z' AND seqresp_id IN\n\t\t\t\t\t(SELECT DISTINCT seqresp_id FROM FILTER\n\t\t\t\t\t WHERE filter_id IN\n\t\t\t\t\t\t(SELECT DISTINCT filter_id FROM FILTER_SEQUENCE_DATA\n\t\t\t\t\t\t WHERE seqfil_id IN\n\t\t\t\t\t\t\t(SELECT DISTINCT seqfil_id FROM FILTER_SEQUENCE\n\t\t\t\t\t\t\t WHERE name =  :1  \n\t\t\t\t\t\t\t)\n\t\t\t\t\t\t)\n\t\t\t\t\t)\n\t\t\t\t)");
    __sJT_stmt.setString(1,fs_name);
    __sJT_execCtx.oracleExecuteBatchableUpdate();
    }
    // delete responses
    //
    {
    oracle.jdbc.OraclePreparedStatement __sJT_stmt = null;
    sqlj.runtime.ref.DefaultContext __sJT_ctx = sqlj.runtime.ref.DefaultContext.getDefaultContext();
    if (__sJT_ctx == null)
      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
    sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx = (__sJT_ctx.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_ctx.getExecutionContext().getOracleContext();
    // Must come after the member deletes, which find their rows through Response.
    __sJT_stmt = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_ctx, "124CheckIn", "DELETE FROM RESPONSE WHERE seqresp_id IN\n\t\t\t\t(SELECT DISTINCT seqresp_id FROM FILTER\n        \t\t \t WHERE filter_id IN\n\t\t\t\t\t(SELECT DISTINCT filter_id FROM FILTER_SEQUENCE_DATA\n\t\t\t\t\t WHERE seqfil_id IN\n\t\t\t\t\t\t(SELECT DISTINCT seqfil_id FROM FILTER_SEQUENCE\n\t\t\t\t\t\t WHERE name =  :1  \n\t\t\t\t\t\t)\n          \t\t           \t)\n\t\t\t\t)");
    __sJT_stmt.setString(1,fs_name);
    __sJT_execCtx.oracleExecuteBatchableUpdate();
    }
    // delete filters
    //
    {
    oracle.jdbc.OraclePreparedStatement __sJT_stmt = null;
    sqlj.runtime.ref.DefaultContext __sJT_ctx = sqlj.runtime.ref.DefaultContext.getDefaultContext();
    if (__sJT_ctx == null)
      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
    sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx = (__sJT_ctx.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_ctx.getExecutionContext().getOracleContext();
    // Filter rows go only after Response, whose query reads Filter.seqresp_id.
    __sJT_stmt = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_ctx, "125CheckIn", "DELETE FROM FILTER WHERE filter_id IN\n\t\t\t\t(SELECT DISTINCT filter_id FROM FILTER_SEQUENCE_DATA\n\t\t\t\t WHERE seqfil_id IN\n\t\t\t\t\t(SELECT DISTINCT seqfil_id FROM FILTER_SEQUENCE\n\t\t\t\t\t WHERE name =  :1  \n\t\t\t\t\t)\n\t\t\t\t)");
    __sJT_stmt.setString(1,fs_name);
    __sJT_execCtx.oracleExecuteBatchableUpdate();
    }
    // delete filter sequence data
    //
    {
    oracle.jdbc.OraclePreparedStatement __sJT_stmt = null;
    sqlj.runtime.ref.DefaultContext __sJT_ctx = sqlj.runtime.ref.DefaultContext.getDefaultContext();
    if (__sJT_ctx == null)
      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
    sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx = (__sJT_ctx.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_ctx.getExecutionContext().getOracleContext();
    // Filter_Sequence_Data goes after Filter, whose query reads its filter_id values.
    __sJT_stmt = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_ctx, "126CheckIn", "DELETE FROM FILTER_SEQUENCE_DATA WHERE seqfil_id IN\n\t\t\t\t(SELECT DISTINCT seqfil_id FROM FILTER_SEQUENCE\n\t\t\t\t WHERE name =  :1  \n\t\t\t\t)");
    __sJT_stmt.setString(1,fs_name);
    __sJT_execCtx.oracleExecuteBatchableUpdate();
    }
    // delete filter sequence
    //
    {
    oracle.jdbc.OraclePreparedStatement __sJT_stmt = null;
    sqlj.runtime.ref.DefaultContext __sJT_ctx = sqlj.runtime.ref.DefaultContext.getDefaultContext();
    if (__sJT_ctx == null)
      sqlj.runtime.error.RuntimeRefErrors.raise_NULL_CONN_CTX();
    sqlj.runtime.ExecutionContext.OracleContext __sJT_execCtx = (__sJT_ctx.getExecutionContext() == null) ? sqlj.runtime.ExecutionContext.raiseNullExecCtx() : __sJT_ctx.getExecutionContext().getOracleContext();
    // The sequence row goes last because every earlier query starts from its name. D_Unit rows are
    // not touched.
    __sJT_stmt = __sJT_execCtx.prepareOracleBatchableStatement(__sJT_ctx, "127CheckIn", "DELETE FROM FILTER_SEQUENCE WHERE name =  :1 ");
    __sJT_stmt.setString(1,fs_name);
    __sJT_execCtx.oracleExecuteBatchableUpdate();
    }
    }
    catch( SQLException e )
      {
      System.err.println("Exception: " + e);
      System.err.println("Problem while deleting Filter Sequence information.");
      // One catch covers all seven deletes. A failure in any of them exits the run, leaving the
      // deletes made before it.
      System.exit(1);
      //
      }
  //
  //--------------------
  //
  } //SAXFilterDelete
  //
//
} //class SAXFilter
