/*
 * Builds an XML description of one preamplifier from an Oracle database and writes it to a file
 * named after its serial number. The constructor first counts the FILAMP rows for the serial and
 * stops the run if there are none. It then walks every FILAMP row for that serial in filamp_id
 * order and issues a single-row lookup at each level: the preamp name once; the dates and channel
 * count for each row; the gain, frequency and optional response sequence for each channel; and the
 * stage details or pole and zero list for each response. Each lookup follows the same pattern:
 * take the default SQLJ context, run a prepared statement, check the column and row counts, and
 * close in a finally block. The tree grows as hardware, preamplifier, time, channel and response
 * elements, and it is serialized only after every lookup has succeeded. SQL errors, and any
 * exception inside the second block, print a message and end the process with status 1 instead of
 * returning.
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

class CODOMPreamp {
    /**
     * Holds the tree that the constructor builds. After the tree is created, every error path ends
     * the process. So when the constructor returns normally, this field refers to the same
     * complete tree that was written to the file.
     */
    public Document document;

    /**
     * Expects a default SQLJ connection context to be installed before the call. The exit status
     * is 1 when the serial is not found, a lookup fails or the outer catch fires.
     */
    public CODOMPreamp (String serial) {
    // Starts at 0 because Java cannot tell that System.exit in the catch never returns, and
    // without an initial value the later test would not compile. If the count query fails before
    // assigning, the catch exits, so the 0 is never tested in that case.
    int nb_rows = 0;
    // Set to 0 until the first FILAMP row has created the preamplifier element, and to 1 from then
    // on.
    int first_time;
    // The name is resolved against the working directory. For serial A12 the file is
    // Preamp.A12.xml.
    String filename = new String("Preamp."+serial+".xml");

    // Only SQLException is caught here. A failure to prepare, execute or read the count prints the
    // serial and ends the run with status 1, before the extraction message is printed or any
    // element is built.
    try {
        // Every query in this class starts by taking the default connection context and its Oracle
        // execution context. A missing context is passed to the runtime error helpers rather than
        // dereferenced directly.
        DefaultContext ctx = DefaultContext.getDefaultContext();
        if (ctx == null) {
            RuntimeRefErrors.raise_NULL_CONN_CTX();
        }
        ExecutionContext.OracleContext __oracleCtx =
            (ctx.getExecutionContext() == null ?
                ExecutionContext.raiseNullExecCtx() :
                ctx.getExecutionContext().getOracleContext());
        // Declared null outside the inner try so the finally block can tell whether execution got
        // far enough to open a result set.
        OracleResultSet __rs0=null;

        try {
            OraclePreparedStatement __stmt =
                __oracleCtx.prepareOracleStatement(ctx, "14CheckOut",
                "SELECT count(*)   FROM FILAMP WHERE serial_nb =  :1 ");
            // The fetch size is set only when isNew reports a freshly prepared statement. Two rows
            // are enough to read the expected row and notice an unexpected second one.
            if (__oracleCtx.isNew()) __stmt.setFetchSize(2);
            __stmt.setString(1, serial);
            __rs0= __oracleCtx.oracleExecuteQuery();
            // Guards against a select list that does not match the single value read below. The
            // expected and actual counts are both handed to the error helper.
            if (__rs0.getMetaData().getColumnCount() != 1)
            {
                RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __rs0.getMetaData().getColumnCount());
            }

            // This is a single-row select: no row, or a second row, raises an error that the catch
            // below reports. count(*) always yields exactly one row, so these checks matter only
            // if the SQL text changes.
            if (!__rs0.next())
            {
                RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
            }
            // getInt returns 0 for SQL NULL, which is why wasNull is checked right after it, even
            // though count(*) itself does not produce NULL.
            nb_rows = __rs0.getInt(1);
            if (__rs0.wasNull())
            {
                throw new SQLNullException();
            }
            if (__rs0.next())
            {
                RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
            }
        }
        finally
        {
            // Runs whether the checks above pass or raise, so the result set and statement are
            // released before the catch below prints and exits.
            if (__rs0 != null) __rs0.close();
            __oracleCtx.oracleClose();
        }
        } catch(SQLException ee) {
            // Both lines go to standard error: the driver's message first, then a line naming the
            // serial. Standard output keeps only the progress and not-found messages.
            System.err.println("Error: "+ee);
            System.err.println("Problem while retrieving count for preamp "+serial);
            System.exit(1);
        }
        // A count of zero means no FILAMP row carries this serial, and the run stops here, so no
        // empty file is produced. Any positive count, such as 3, only lets the run continue; the
        // rows themselves are read again by the iterator further down.
        if (nb_rows == 0) {
        System.out.println("Error: Preamp "+serial+" not found.");
        System.exit(1);
        }

        // Printed before the document is built. The file itself appears only after every lookup
        // has succeeded.
        System.out.println("Extracting information into "+filename);
            
    // This block catches Exception, so parser setup, DOM, iterator, file and transform failures
    // all end in a stack trace and exit status 1. The SQLException catches nested inside it print
    // their own message and exit before this catch is reached.
    try {
        
        // These locals are reused for every row, channel, response and pole or zero, and each one
        // is reassigned by its own lookup before the element that uses it is built. The initial
        // values only satisfy definite assignment, since the lookups sit in try blocks whose
        // catches end in System.exit.
        String cn_ident=null;
        Timestamp cd_begin=null, cd_end=null;
        int id_filamp=0, ni_nchannels=0;
        // Boxed so that a NULL seqresp_id can be kept as null, which marks a channel that has no
        // response chain.
        Integer ni_seq_resp_id=null;
        double fd_gain=0.0, fd_frequency=0.0;
        int   ni_nresponses=0, ni_resp_id=0;
        String cn_resp_type=null, cn_filter_type=null;
        int ni_nb_poles=0, ni_pz_nb=0;
        double fd_crn_frequency=0.0, fd_damping=0.0;
        String cn_pz_type=null;
        double  fd_real=0.0, fd_imag=0.0;

        // Create an empty Document.
         DocumentBuilderFactory       mDomFactory;
         DocumentBuilder              mDomBuilder;
         // A default factory with no extra settings. The builder is used only to create a new
         // empty document and never parses input.
         mDomFactory = DocumentBuilderFactory.newInstance();
         mDomBuilder = mDomFactory.newDocumentBuilder();
         document = mDomBuilder.newDocument();

     // TOP

         Element hardware = document.createElement("hardware");
         // The root is a hardware element with type preamplifier. It is the document's single
         // root, and every other element hangs below it.
         Attr attr = document.createAttribute("type");
         attr.setValue("preamplifier");
         hardware.setAttributeNode(attr);
         document.appendChild(hardware);

         // Null until the first iterator row creates the element; every later row appends its time
         // element to this same node. It needs an initial value because it is assigned only inside
         // the first_time branch.
         Element preamp = null;

        // BACKBONE

        DefaultContext ctx = DefaultContext.getDefaultContext();
        if (ctx == null) {
            RuntimeRefErrors.raise_NULL_CONN_CTX();
        }
        ExecutionContext.OracleContext __oracleCtx =
            (ctx.getExecutionContext() == null ?
                ExecutionContext.raiseNullExecCtx() :
                ctx.getExecutionContext().getOracleContext());
        // Declared before the try so it stays usable after the finally block. If the query fails,
        // the exception goes straight to the outer catch, because this statement has no catch of
        // its own.
        COPreampIter iter;

        try {
            OraclePreparedStatement __stmt =
                __oracleCtx.prepareOracleStatement(ctx, "15CheckOut",
                "SELECT filamp_id FROM FILAMP WHERE serial_nb =  :1   ORDER BY filamp_id");
            __stmt.setString(1, serial);
            // The iterator wraps the live result set, and the while loop below pulls rows from it
            // one at a time.
            iter = new COPreampIter(
               new OraRTResultSet(__oracleCtx.oracleExecuteQuery(), __stmt, "15CheckOut", null)
            );
        }
        finally
        {
            // Uses oracleCloseQuery rather than the oracleClose used after the single-row lookups.
            // The iterator still reads rows after this block, and iter.close() after the loop ends
            // that use.
            __oracleCtx.oracleCloseQuery();
        }

        // One row per period in which this preamp was in use
        first_time = 0;
        // Each FILAMP row is one period of use and yields one time element. ORDER BY filamp_id
        // puts the periods in ascending id order: rows with ids 5 and 9 give one preamplifier
        // element with two time children, the first for id 5.
        while (iter.next()) {
            // The id of the current period keys every lookup in this iteration, and channel and
            // error messages refer to it.
            id_filamp = iter.filamp_id();

            // ---------- PREAMP
            if (first_time == 0) {
                first_time = 1;
                 // PREAMP
                try {
                    // Every single-row lookup below repeats this pattern: get the context, prepare
                    // the statement under its own key, bind, check the column count, require
                    // exactly one row, read the values, close in finally, and on SQLException
                    // print the failing key and exit.
                    DefaultContext ctx1 = DefaultContext.getDefaultContext();
                    if (ctx1 == null) {
                        RuntimeRefErrors.raise_NULL_CONN_CTX();
                    }
                    ExecutionContext.OracleContext __oracleCtx1 =
                        (ctx1.getExecutionContext() == null ?
                            ExecutionContext.raiseNullExecCtx() :
                            ctx1.getExecutionContext().getOracleContext());
                    OracleResultSet __rs0=null;

                    try {
                        OraclePreparedStatement __stmt =
                            __oracleCtx1.prepareOracleStatement(ctx1, "16CheckOut",
                            "SELECT name   FROM FILAMP WHERE filamp_id =  :1 ");
                        if (__oracleCtx1.isNew()) __stmt.setFetchSize(2);
                        __stmt.setInt(1, id_filamp);
                        __rs0= __oracleCtx1.oracleExecuteQuery();
                        if (__rs0.getMetaData().getColumnCount() != 1)
                        {
                            RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __rs0.getMetaData().getColumnCount());
                        }

                        if (!__rs0.next())
                        {
                            RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                        }
                        // The name is read without a NULL check, unlike the numeric columns that
                        // follow wasNull.
                        cn_ident = __rs0.getString(1);
                        if (__rs0.next())
                        {
                            RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                        }
                    }
                    finally
                    {
                        if (__rs0 != null) __rs0.close();
                        __oracleCtx1.oracleClose();
                    }
                } catch(SQLException ee) {
                    System.err.println("Error: "+ee);
                    System.err.println("Problem while retrieving name for filamp id "+id_filamp);
                    System.exit(1);
                }
                // Created once and appended to the root. Identification comes from the lookup
                // above, and serial_number repeats the constructor argument.
                preamp = document.createElement("preamplifier");
                attr = document.createAttribute("identification");
                attr.setValue(cn_ident);
                preamp.setAttributeNode(attr);
                attr = document.createAttribute("serial_number");
                attr.setValue(serial);
                preamp.setAttributeNode(attr);
                hardware.appendChild(preamp);
            }

            //------------- Preamp active every time
                // START_DATE & END_DATE
                try {
                    // Runs for every FILAMP row, including the first one, which has just created
                    // the preamplifier element.
                    DefaultContext ctx1 = DefaultContext.getDefaultContext();
                    if (ctx1 == null) {
                        RuntimeRefErrors.raise_NULL_CONN_CTX();
                    }
                    ExecutionContext.OracleContext __oracleCtx1 =
                        (ctx1.getExecutionContext() == null ?
                            ExecutionContext.raiseNullExecCtx() :
                            ctx1.getExecutionContext().getOracleContext());
                    OracleResultSet __rs0=null;

                    try {
                        OraclePreparedStatement __stmt =
                            __oracleCtx1.prepareOracleStatement(ctx1, "17CheckOut",
                            "SELECT ondate, offdate   FROM FILAMP WHERE filamp_id =  :1 ");
                        if (__oracleCtx1.isNew()) __stmt.setFetchSize(2);
                        __stmt.setInt(1, id_filamp);
                        __rs0= __oracleCtx1.oracleExecuteQuery();
                        // Two columns are expected, ondate and offdate, in that order.
                        if ( __rs0.getMetaData().getColumnCount() != 2)
                        {
                            RuntimeRefErrors.raise_WRONG_NUM_COLS(2, __rs0.getMetaData().getColumnCount());
                        }

                        if (!__rs0.next())
                        {
                            RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                        }
                        // Neither date is checked for NULL. A NULL ondate reaches format below,
                        // which throws and lands in the outer catch with a stack trace and exit
                        // status 1; a NULL offdate (still in use) is written as an empty end.
                        cd_begin = __rs0.getTimestamp(1);
                        cd_end = __rs0.getTimestamp(2);
                        // A second row for the same filamp_id means the id is not unique in
                        // FILAMP, and the run stops rather than choosing one of the rows.
                        if (__rs0.next())
                        {
                            RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                        }
                    }
                    finally
                    {
                        if ( __rs0 != null) __rs0.close();
                        __oracleCtx1.oracleClose();
                    }
                } catch(SQLException ee) {
                    System.err.println("Error: "+ee);
                    System.err.println("Problem while retrieving dates for filamp id "+id_filamp);
                    System.exit(1);
                }
                // Writes a four-digit year and two-digit month and day separated by slashes,
                // followed by the hours (24-hour clock), minutes and seconds. No zone is written,
                // and the JVM's default time zone decides the wall-clock values.
                SimpleDateFormat dformat = new SimpleDateFormat ("yyyy/MM/dd HH:mm:ss");

                // The time element is the parent for all channels of this period, so each channel
                // belongs to exactly one FILAMP row.
                Element time = document.createElement("time");
                attr = document.createAttribute("begin");
                attr.setValue(dformat.format(cd_begin));
                time.setAttributeNode(attr);
                attr = document.createAttribute("end");
                attr.setValue(cd_end == null ? "" : dformat.format(cd_end));
                time.setAttributeNode(attr);
                // Appended under the preamplifier created on the first row. first_time ensures
                // preamp is set before this line first runs.
                preamp.appendChild(time);

                // ---------- CHANNEL

                // NUMBER OF CHANNELS
                try {
                    DefaultContext ctx1 = DefaultContext.getDefaultContext();
                    if (ctx1 == null) {
                        RuntimeRefErrors.raise_NULL_CONN_CTX();
                    }
                    ExecutionContext.OracleContext __oracleCtx1 =
                        (ctx1.getExecutionContext() == null ?
                            ExecutionContext.raiseNullExecCtx() :
                            ctx1.getExecutionContext().getOracleContext());
                    OracleResultSet __rs0=null;

                    try {
                        OraclePreparedStatement __stmt =
                            __oracleCtx1.prepareOracleStatement(ctx1, "18CheckOut",
                            "SELECT nb_pchannel   FROM FILAMP WHERE filamp_id =  :1 ");
                        if (__oracleCtx1.isNew()) __stmt.setFetchSize(2);
                        __stmt.setInt(1, id_filamp);
                        __rs0= __oracleCtx1.oracleExecuteQuery();
                        if ( __rs0.getMetaData().getColumnCount() != 1)
                        {
                            RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __rs0.getMetaData().getColumnCount());
                        }

                        if (!__rs0.next())
                        {
                            RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                        }
                        // nb_pchannel decides how many FILAMP_PCHANNEL rows are requested next. A
                        // value of 0 or less leaves the time element without channels.
                        ni_nchannels = __rs0.getInt(1);
                        if (__rs0.wasNull())
                        {
                            throw new SQLNullException();
                        }
                        if (__rs0.next())
                        {
                            RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                        }
                    }
                    finally
                    {
                        if ( __rs0 != null) __rs0.close();
                        __oracleCtx1.oracleClose();
                    }
                } catch(SQLException ee) {
                    System.err.println("Error: "+ee);
                    // The message names the filamp id so the failing period can be found among the
                    // serial's rows.
                    System.err.println("Problem while retrieving nb of channels for filamp id "+id_filamp);
                    System.exit(1);
                }

                // Channel numbers are expected to run from 1 to nb_pchannel without gaps. With a
                // count of 4 the loop asks for channels 1, 2, 3 and 4, and a missing number such
                // as 3 makes that lookup find no row and end the run.
                for (int ican=1; ican <= ni_nchannels; ican++) {

                    // Parameters for this filamp id and channel number

                    try {
                        DefaultContext ctx1 = DefaultContext.getDefaultContext();
                        if (ctx1 == null) {
                            RuntimeRefErrors.raise_NULL_CONN_CTX();
                        }
                        ExecutionContext.OracleContext __oracleCtx1 =
                            (ctx1.getExecutionContext() == null ?
                                ExecutionContext.raiseNullExecCtx() :
                                ctx1.getExecutionContext().getOracleContext());
                        OracleResultSet __rs0=null;

                        try {
                            OraclePreparedStatement __stmt =
                                __oracleCtx1.prepareOracleStatement(ctx1, "19CheckOut",
                                "SELECT gain, frequency, seqresp_id   FROM FILAMP_PCHANNEL WHERE filamp_id =  :1   AND pchannel_nb =  :2 ");
                            if (__oracleCtx1.isNew()) __stmt.setFetchSize(2);
                            __stmt.setInt(1, id_filamp);
                            // The second bind picks one channel of the period; without it the
                            // query would match every channel and fail the single-row check.
                            __stmt.setInt(2, ican);
                            __rs0= __oracleCtx1.oracleExecuteQuery();
                            if ( __rs0.getMetaData().getColumnCount() != 3)
                            {
                                RuntimeRefErrors.raise_WRONG_NUM_COLS(3, __rs0.getMetaData().getColumnCount());
                            }

                            if (!__rs0.next())
                            {
                                RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                            }
                            // Gain and frequency must both be present. Either one being NULL
                            // throws SQLNullException, and the run ends with status 1.
                            fd_gain = __rs0.getDouble(1);
                            if (__rs0.wasNull())
                            {
                                throw new SQLNullException();
                            }
                            fd_frequency = __rs0.getDouble(2);
                            if (__rs0.wasNull())
                            {
                                throw new SQLNullException();
                            }
                            // getInt yields 0 for NULL, so the value is boxed first and then
                            // replaced with null when wasNull reports NULL. A stored 0 therefore
                            // stays a usable id, distinct from a missing one.
                            ni_seq_resp_id = new Integer(__rs0.getInt(3));
                            if (__rs0.wasNull())
                            {
                                ni_seq_resp_id = null;
                            }
                            if (__rs0.next())
                            {
                                RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                            }
                        }
                        finally
                        {
                            if ( __rs0 != null) __rs0.close();
                            __oracleCtx1.oracleClose();
                        }
                    } catch(SQLException ee) {
                        System.err.println("Error: "+ee);
                        // Both the filamp id and the channel number are printed, since one FILAMP
                        // row has several channels.
                        System.err.println("Problem while retrieving parameters for filamp id "+id_filamp+" & channel nb "+ican);
                        System.exit(1);
                    }

                        // A channel element is added even when its values came back as 0.0; only
                        // NULL values stop the run.
                        Element channel = document.createElement("channel");
                        time.appendChild(channel);
                        
                        Element gain = document.createElement("gain");
                        // String.valueOf on a double uses Double.toString, so a gain of 1000 is
                        // written as 1000.0 and 0.0001 as 1.0E-4.
                        gain.appendChild(document.createTextNode(String.valueOf(fd_gain)));
                        channel.appendChild(gain);
                        
                        Element frequency = document.createElement("frequency");
                        attr = document.createAttribute("units");
                        attr.setValue("Hz");
                        frequency.setAttributeNode(attr);
                        // The frequency text uses the same double formatting, with a fixed units
                        // attribute of Hz.
                        frequency.appendChild(document.createTextNode(String.valueOf(fd_frequency)));
                        channel.appendChild(frequency);

                            // Channels without a response sequence still get their gain and
                            // frequency, but no response element.
                            if (ni_seq_resp_id != null) {
                                Element response = document.createElement("response");
                                // The response element is attached before its stages are looked
                                // up. A failure partway through ends the run before anything is
                                // written, so a half-filled response never reaches the file.
                                channel.appendChild(response);

                                try {
                                    DefaultContext ctx1 = DefaultContext.getDefaultContext();
                                    if (ctx1 == null) {
                                        RuntimeRefErrors.raise_NULL_CONN_CTX();
                                    }
                                    ExecutionContext.OracleContext __oracleCtx1 =
                                        (ctx1.getExecutionContext() == null ?
                                            ExecutionContext.raiseNullExecCtx() :
                                            ctx1.getExecutionContext().getOracleContext());
                                    OracleResultSet __rs0=null;

                                    try {
                                        OraclePreparedStatement __stmt =
                                            __oracleCtx1.prepareOracleStatement(ctx1, "20CheckOut",
                                            "SELECT count(*)   FROM RESPONSE WHERE seqresp_id =  :1 ");
                                        if (__oracleCtx1.isNew()) __stmt.setFetchSize(2);
                                        if (ni_seq_resp_id == null)
                                            __stmt.setNull(1, java.sql.Types.INTEGER);
                                        else
                                            __stmt.setInt(1, ni_seq_resp_id.intValue());
                                        __rs0= __oracleCtx1.oracleExecuteQuery();
                                        if ( __rs0.getMetaData().getColumnCount() != 1)
                                        {
                                            RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __rs0.getMetaData().getColumnCount());
                                        }

                                        if (!__rs0.next())
                                        {
                                            RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                                        }
                                        // The number of stages in this sequence. The loop below
                                        // requests resp_nb values from 1 up to this count.
                                        ni_nresponses = __rs0.getInt(1);
                                        if (__rs0.wasNull())
                                        {
                                            throw new SQLNullException();
                                        }
                                        if (__rs0.next())
                                        {
                                            RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                                        }
                                    }
                                    finally
                                    {
                                        if ( __rs0 != null) __rs0.close();
                                        __oracleCtx1.oracleClose();
                                    }
                                } catch(SQLException ee) {
                                    System.err.println("Error: "+ee);
                                    System.err.println("Problem while retrieving nb of responses for sequence of responses id "+ni_seq_resp_id);
                                    System.exit(1);
                                }


                                // Stages are read in resp_nb order, so the XML lists them in that
                                // order. With a count of 3 and stored numbers 1, 2 and 4, the
                                // lookup for 3 finds no row and ends the run.
                                for (int iresp=1; iresp <= ni_nresponses; iresp++) {

                                    try {
                                        DefaultContext ctx1 = DefaultContext.getDefaultContext();
                                        if (ctx1 == null) {
                                            RuntimeRefErrors.raise_NULL_CONN_CTX();
                                        }
                                        ExecutionContext.OracleContext __oracleCtx1 =
                                            (ctx1.getExecutionContext() == null ?
                                                ExecutionContext.raiseNullExecCtx() :
                                                ctx1.getExecutionContext().getOracleContext());
                                        OracleResultSet __rs0=null;

                                        try {
                                            OraclePreparedStatement __stmt =
                                                __oracleCtx1.prepareOracleStatement(ctx1, "21CheckOut",
                                                "SELECT resp_type, resp_id   FROM RESPONSE WHERE seqresp_id =  :1   AND resp_nb =  :2 ");
                                            if (__oracleCtx1.isNew()) __stmt.setFetchSize(2);
                                            if (ni_seq_resp_id == null)
                                                __stmt.setNull(1, java.sql.Types.INTEGER);
                                            else
                                                __stmt.setInt(1, ni_seq_resp_id.intValue());
                                            // The second bind selects one stage within the
                                            // sequence; without it the query would return every
                                            // stage and fail the single-row check.
                                            __stmt.setInt(2, iresp);
                                            __rs0= __oracleCtx1.oracleExecuteQuery();
                                            if ( __rs0.getMetaData().getColumnCount() != 2)
                                            {
                                                RuntimeRefErrors.raise_WRONG_NUM_COLS(2, __rs0.getMetaData().getColumnCount());
                                            }

                                            if (!__rs0.next())
                                            {
                                                RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                                            }
                                            // resp_type is not checked for NULL, and only resp_id
                                            // is tested by the wasNull that follows. A NULL type,
                                            // or any value other than H, L, P or Z, matches no
                                            // branch below, so that stage adds nothing to the
                                            // response.
                                            cn_resp_type = __rs0.getString(1);
                                            ni_resp_id = __rs0.getInt(2);
                                            if (__rs0.wasNull())
                                            {
                                                throw new SQLNullException();
                                            }
                                            if (__rs0.next())
                                            {
                                                RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                                            }
                                        }
                                        finally
                                        {
                                            if ( __rs0 != null) __rs0.close();
                                            __oracleCtx1.oracleClose();
                                        }
                                    } catch(SQLException ee) {
                                        System.err.println("Error: "+ee);
                                        System.err.println("Problem while retrieving parameters for sequence of responses id "+ni_seq_resp_id+" & response nb "+iresp);
                                        System.exit(1);
                                    }

                                    // Response types: H high pass, L low pass, P polynomial, Z poles and zeros
                                    if (("H".equals(cn_resp_type))) {


                                        try {
                                            DefaultContext ctx1 = DefaultContext.getDefaultContext();
                                            if (ctx1 == null) {
                                                RuntimeRefErrors.raise_NULL_CONN_CTX();
                                            }
                                            ExecutionContext.OracleContext __oracleCtx1 =
                                                (ctx1.getExecutionContext() == null ?
                                                    ExecutionContext.raiseNullExecCtx() :
                                                    ctx1.getExecutionContext().getOracleContext());
                                            OracleResultSet __rs0=null;

                                            try {
                                                OraclePreparedStatement __stmt =
                                                    __oracleCtx1.prepareOracleStatement(ctx1, "22CheckOut",
                                                    "SELECT filter_type, nb_pole, corner_freq, damping_value   FROM RESPONSE_HP WHERE hp_id =  :1 ");
                                                if (__oracleCtx1.isNew()) __stmt.setFetchSize(2);
                                                // resp_id is used as hp_id here. The stage table it
                                                // keys into is chosen by resp_type.
                                                __stmt.setInt(1, ni_resp_id);
                                                __rs0= __oracleCtx1.oracleExecuteQuery();
                                                if ( __rs0.getMetaData().getColumnCount() != 4)
                                                {
                                                    RuntimeRefErrors.raise_WRONG_NUM_COLS(4, __rs0.getMetaData().getColumnCount());
                                                }

                                                if (!__rs0.next())
                                                {
                                                    RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                                                }
                                                // filter_type is read without a NULL check, while
                                                // the pole count, corner frequency and damping must
                                                // all be present.
                                                cn_filter_type = __rs0.getString(1);
                                                ni_nb_poles = __rs0.getInt(2);
                                                if (__rs0.wasNull())
                                                {
                                                    throw new SQLNullException();
                                                }
                                                fd_crn_frequency = __rs0.getDouble(3);
                                                if (__rs0.wasNull())
                                                {
                                                    throw new SQLNullException();
                                                }
                                                fd_damping = __rs0.getDouble(4);
                                                if (__rs0.wasNull())
                                                {
                                                    throw new SQLNullException();
                                                }
                                                if (__rs0.next())
                                                {
                                                    RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                                                }
                                            }
                                            finally
                                            {
                                                if ( __rs0 != null) __rs0.close();
                                                __oracleCtx1.oracleClose();
                                            }
                                        } catch(SQLException ee) {
                                            System.err.println("Error: "+ee);
                                            System.err.println("Problem while retrieving parameters for high pass filter id "+ni_resp_id);
                                            System.exit(1);
                                        }

                                        // Stages are appended to the channel's response element in
                                        // the order the loop reaches them.
                                        Element stage = document.createElement("high_pass");
                                        attr = document.createAttribute("filter_type");
                                        attr.setValue(cn_filter_type);
                                        stage.setAttributeNode(attr);
                                        response.appendChild(stage);

                                        Element number_poles = document.createElement("number_poles");
                                        // The pole count is written as a plain integer, such as 2,
                                        // with no decimal point.
                                        number_poles.appendChild(document.createTextNode(String.valueOf(ni_nb_poles)));
                                        stage.appendChild(number_poles);
                                        Element corner_frequency = document.createElement("corner_frequency");
                                        attr = document.createAttribute("units");
                                        attr.setValue("Hz");
                                        corner_frequency.setAttributeNode(attr);
                                        corner_frequency.appendChild(document.createTextNode(String.valueOf(fd_crn_frequency)));
                                        stage.appendChild(corner_frequency);
                                        Element damping = document.createElement("damping");
                                        // Damping carries no units attribute, unlike the corner
                                        // frequency just above.
                                        damping.appendChild(document.createTextNode(String.valueOf(fd_damping)));
                                        stage.appendChild(damping);


                                    }


                                    else if (("L".equals(cn_resp_type))) {



                                        // Same lookup and element layout as the high-pass branch,
                                        // but resp_id is used as lp_id in RESPONSE_LP and the
                                        // result is written as a low_pass element.
                                        try {
                                            DefaultContext ctx1 = DefaultContext.getDefaultContext();
                                            if (ctx1 == null) {
                                                RuntimeRefErrors.raise_NULL_CONN_CTX();
                                            }
                                            ExecutionContext.OracleContext __oracleCtx1 =
                                                (ctx1.getExecutionContext() == null ?
                                                    ExecutionContext.raiseNullExecCtx() :
                                                    ctx1.getExecutionContext().getOracleContext());
                                            OracleResultSet __rs0=null;

                                            try {
                                                OraclePreparedStatement __stmt =
                                                    __oracleCtx1.prepareOracleStatement(ctx1, "23CheckOut",
                                                    "SELECT filter_type, nb_pole, corner_freq, damping_value   FROM RESPONSE_LP WHERE lp_id =  :1 ");
                                                if (__oracleCtx1.isNew()) __stmt.setFetchSize(2);
                                                __stmt.setInt(1, ni_resp_id);
                                                __rs0= __oracleCtx1.oracleExecuteQuery();
                                                if ( __rs0.getMetaData().getColumnCount() != 4)
                                                {
                                                    RuntimeRefErrors.raise_WRONG_NUM_COLS(4, __rs0.getMetaData().getColumnCount());
                                                }

                                                if (!__rs0.next())
                                                {
                                                    RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                                                }
                                                cn_filter_type = __rs0.getString(1);
                                                ni_nb_poles = __rs0.getInt(2);
                                                if (__rs0.wasNull())
                                                {
                                                    throw new SQLNullException();
                                                }
                                                fd_crn_frequency = __rs0.getDouble(3);
                                                if (__rs0.wasNull())
                                                {
                                                    throw new SQLNullException();
                                                }
                                                fd_damping = __rs0.getDouble(4);
                                                if (__rs0.wasNull())
                                                {
                                                    throw new SQLNullException();
                                                }
                                                if (__rs0.next())
                                                {
                                                    RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                                                }
                                            }
                                            finally
                                            {
                                                if ( __rs0 != null) __rs0.close();
                                                __oracleCtx1.oracleClose();
                                            }
                                        } catch(SQLException ee) {
                                            System.err.println("Error: "+ee);
                                            System.err.println("Problem while retrieving parameters for low pass filter id "+ni_resp_id);
                                            System.exit(1);
                                        }

                                        // Appended to the same response element as any other stage
                                        // of this channel, keeping its resp_nb position.
                                        Element stage = document.createElement("low_pass");
                                        attr = document.createAttribute("filter_type");
                                        attr.setValue(cn_filter_type);
                                        stage.setAttributeNode(attr);
                                        response.appendChild(stage);

                                        Element number_poles = document.createElement("number_poles");
                                        number_poles.appendChild(document.createTextNode(String.valueOf(ni_nb_poles)));
                                        stage.appendChild(number_poles);
                                        Element corner_frequency = document.createElement("corner_frequency");
                                        attr = document.createAttribute("units");
                                        attr.setValue("Hz");
                                        corner_frequency.setAttributeNode(attr);
                                        corner_frequency.appendChild(document.createTextNode(String.valueOf(fd_crn_frequency)));
                                        stage.appendChild(corner_frequency);
                                        Element damping = document.createElement("damping");
                                        damping.appendChild(document.createTextNode(String.valueOf(fd_damping)));
                                        stage.appendChild(damping);



                                    }


                                    else if (("P".equals(cn_resp_type))) {



                                        // A polynomial stage carries only a name. Here resp_id is
                                        // looked up as pn_id in RESPONSE_PN.
                                        try {
                                            DefaultContext ctx1 = DefaultContext.getDefaultContext();
                                            if (ctx1 == null) {
                                                RuntimeRefErrors.raise_NULL_CONN_CTX();
                                            }
                                            ExecutionContext.OracleContext __oracleCtx1 =
                                                (ctx1.getExecutionContext() == null ?
                                                    ExecutionContext.raiseNullExecCtx() :
                                                    ctx1.getExecutionContext().getOracleContext());
                                            OracleResultSet __rs0=null;

                                            try {
                                                OraclePreparedStatement __stmt =
                                                    __oracleCtx1.prepareOracleStatement(ctx1, "24CheckOut",
                                                    "SELECT name   FROM RESPONSE_PN WHERE pn_id =  :1 ");
                                                if (__oracleCtx1.isNew()) __stmt.setFetchSize(2);
                                                __stmt.setInt(1, ni_resp_id);
                                                __rs0= __oracleCtx1.oracleExecuteQuery();
                                                if ( __rs0.getMetaData().getColumnCount() != 1)
                                                {
                                                    RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __rs0.getMetaData().getColumnCount());
                                                }

                                                if (!__rs0.next())
                                                {
                                                    RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                                                }
                                                // Reuses cn_ident, which first held the preamp name.
                                                // That name is already stored in its attribute, so
                                                // overwriting the variable here does not change
                                                // anything already built.
                                                cn_ident = __rs0.getString(1);
                                                if (__rs0.next())
                                                {
                                                    RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                                                }
                                            }
                                            finally
                                            {
                                                if ( __rs0 != null) __rs0.close();
                                                __oracleCtx1.oracleClose();
                                            }
                                        } catch(SQLException ee) {
                                            System.err.println("Error: "+ee);
                                            System.err.println("Problem while retrieving parameters for polynomial id "+ni_resp_id);
                                            System.exit(1);
                                        }

                                        // The polynomial element has a name attribute and no
                                        // children.
                                        Element stage = document.createElement("polynomial");
                                        attr = document.createAttribute("name");
                                        attr.setValue(cn_ident);
                                        stage.setAttributeNode(attr);
                                        response.appendChild(stage);


                                    }


                                    else if (("Z".equals(cn_resp_type))) {



                                        // A pole/zero stage first counts the RESPONSE_PZ rows for
                                        // its pz_id, then fetches each row by pz_nb from 1 up to
                                        // that count.
                                        try {
                                            DefaultContext ctx1 = DefaultContext.getDefaultContext();
                                            if (ctx1 == null) {
                                                RuntimeRefErrors.raise_NULL_CONN_CTX();
                                            }
                                            ExecutionContext.OracleContext __oracleCtx1 =
                                                (ctx1.getExecutionContext() == null ?
                                                    ExecutionContext.raiseNullExecCtx() :
                                                    ctx1.getExecutionContext().getOracleContext());
                                            OracleResultSet __rs0=null;

                                            try {
                                                OraclePreparedStatement __stmt =
                                                    __oracleCtx1.prepareOracleStatement(ctx1, "25CheckOut",
                                                    "SELECT count(*)   FROM RESPONSE_PZ WHERE pz_id =  :1 ");
                                                if (__oracleCtx1.isNew()) __stmt.setFetchSize(2);
                                                // count(*) over pz_id counts the poles and zeros
                                                // together; the type column read later tells them
                                                // apart.
                                                __stmt.setInt(1, ni_resp_id);
                                                __rs0= __oracleCtx1.oracleExecuteQuery();
                                                if ( __rs0.getMetaData().getColumnCount() != 1)
                                                {
                                                    RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __rs0.getMetaData().getColumnCount());
                                                }

                                                if (!__rs0.next())
                                                {
                                                    RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                                                }
                                                // A count of 0 adds no poles or zeros for this
                                                // stage, and the response element is left as it was.
                                                ni_pz_nb = __rs0.getInt(1);
                                                if (__rs0.wasNull())
                                                {
                                                    throw new SQLNullException();
                                                }
                                                if (__rs0.next())
                                                {
                                                    RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                                                }
                                            }
                                            finally
                                            {
                                                if ( __rs0 != null) __rs0.close();
                                                __oracleCtx1.oracleClose();
                                            }
                                        } catch(SQLException ee) {
                                            System.err.println("Error: "+ee);
                                            System.err.println("Problem while retrieving parameters for Pole/Zero id "+ni_resp_id);
                                            System.exit(1);
                                        }

                                        // pz_nb is expected to run from 1 to the count without
                                        // gaps. With a count of 4, numbers 1 to 4 are requested
                                        // one query at a time, and a gap ends the run.
                                        for (int ipz=1; ipz <= ni_pz_nb; ipz++) {

                                            try {
                                                DefaultContext ctx1 = DefaultContext.getDefaultContext();
                                                if (ctx1 == null) {
                                                    RuntimeRefErrors.raise_NULL_CONN_CTX();
                                                }
                                                ExecutionContext.OracleContext __oracleCtx1 =
                                                    (ctx1.getExecutionContext() == null ?
                                                        ExecutionContext.raiseNullExecCtx() :
                                                        ctx1.getExecutionContext().getOracleContext());
                                                OracleResultSet __rs0=null;

                                                try {
                                                    OraclePreparedStatement __stmt =
                                                        __oracleCtx1.prepareOracleStatement(ctx1, "26CheckOut",
                                                        "SELECT type, r_value, i_value   FROM RESPONSE_PZ WHERE pz_id =  :1   AND pz_nb =  :2 ");
                                                    if (__oracleCtx1.isNew()) __stmt.setFetchSize(2);
                                                    __stmt.setInt(1, ni_resp_id);
                                                    // The loop index supplies pz_nb, selecting one pole
                                                    // or zero per query.
                                                    __stmt.setInt(2, ipz);
                                                    __rs0= __oracleCtx1.oracleExecuteQuery();
                                                    if ( __rs0.getMetaData().getColumnCount() != 3)
                                                    {
                                                        RuntimeRefErrors.raise_WRONG_NUM_COLS(3, __rs0.getMetaData().getColumnCount());
                                                    }

                                                    if (!__rs0.next())
                                                    {
                                                        RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                                                    }
                                                    // type is not checked for NULL, and only Z and P
                                                    // below produce an element, so a NULL or other type
                                                    // is skipped. The real and imaginary parts must both
                                                    // be present.
                                                    cn_pz_type = __rs0.getString(1);
                                                    fd_real = __rs0.getDouble(2);
                                                    if (__rs0.wasNull())
                                                    {
                                                        throw new SQLNullException();
                                                    }
                                                    fd_imag = __rs0.getDouble(3);
                                                    if (__rs0.wasNull())
                                                    {
                                                        throw new SQLNullException();
                                                    }
                                                    if (__rs0.next())
                                                    {
                                                        RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                                                    }
                                                }
                                                finally
                                                {
                                                    if ( __rs0 != null) __rs0.close();
                                                    __oracleCtx1.oracleClose();
                                                }
                                            } catch(SQLException ee) {
                                                System.err.println("Error: "+ee);
                                                // Both the pole/zero id and the position within it
                                                // are printed, because one stage has several rows.
                                                System.err.println("Problem while retrieving parameters for Pole/Zero id "+ni_resp_id+" & Pole/Zero nb "+ipz);
                                                System.exit(1);
                                            }


                                            if (("Z".equals(cn_pz_type))) {

                                                // Zeros and poles are appended directly to the
                                                // response element, with no wrapping stage element.
                                                // They sit beside any high_pass, low_pass or
                                                // polynomial elements, in the order they are
                                                // reached.
                                                Element stage = document.createElement("complex_zero");
                                                attr = document.createAttribute("real");
                                                // Both parts are written as attributes in
                                                // Double.toString form; for example, 0 becomes 0.0
                                                // and -0.037 stays -0.037.
                                                attr.setValue(String.valueOf(fd_real));
                                                stage.setAttributeNode(attr);
                                                attr = document.createAttribute("imag");
                                                attr.setValue(String.valueOf(fd_imag));
                                                stage.setAttributeNode(attr);
                                                response.appendChild(stage);

                                            } else if (("P".equals(cn_pz_type))) {

                                                // Same layout as the zero above, but named
                                                // complex_pole.
                                                Element stage = document.createElement("complex_pole");
                                                attr = document.createAttribute("real");
                                                attr.setValue(String.valueOf(fd_real));
                                                stage.setAttributeNode(attr);
                                                attr = document.createAttribute("imag");
                                                attr.setValue(String.valueOf(fd_imag));
                                                stage.setAttributeNode(attr);
                                                response.appendChild(stage);

                                            }
                                        }

                                    }
                                }

                            }

                }

        }
        // Reached only after the loop has finished without an exception; it ends the iterator's
        // use of the FILAMP result set.
        iter.close();

            // PRINTING PREAMP
        DOMSource source = new DOMSource(document);
        // The output is opened only after the whole document is built, so a failure during the
        // database reads leaves no file. An existing file with the same name is overwritten.
        // The file is closed once written.
        try (FileOutputStream out = new FileOutputStream(filename)) {
            // Wraps the open file stream so the transformer writes its bytes straight into the
            // file.
            StreamResult result = new StreamResult(out);
            // A transformer from the default factory with no stylesheet copies the tree to the
            // stream as it is, apart from the output settings below.
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            // Asks for line breaks and indentation between elements; the amount of indentation is
            // left to the transformer.
            transformer.setOutputProperty(OutputKeys.INDENT,"yes");
            // No XML declaration is written, so the file starts directly with the hardware
            // element.
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION,"yes");
            transformer.transform(source, result);
        }
        } catch(Exception e) {
            // Prints the exception with its stack trace, then exits with status 1. Nothing is
            // returned to the caller, so the caller never sees a partly built document.
            e.printStackTrace();
            System.exit(1);
        }
    }

}
