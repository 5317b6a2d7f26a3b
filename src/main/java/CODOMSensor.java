/*
 * Builds an XML description of one sensor, picked by its serial number, from an Oracle database
 * and writes it to Sensor.<serial>.xml in the working directory. All of the work runs in the
 * constructor, through the SQLJ default connection context, which must be set before construction.
 * A count query first confirms the serial exists. Then one sensor element collects a time element
 * for each matching sensor_id, holding its components and, for each component, the ordered
 * response stages (high pass, low pass, polynomial or poles and zeros). Any database or output
 * failure prints a message and ends the process with status 1.
 */
import java.io.FileOutputStream;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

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
 * Has no methods: the constructor either leaves a finished tree in the document field or ends the
 * process, so callers never receive a half-built object.
 */
class CODOMSensor
{
    /**
     * Set once the existence check passes, and filled with the whole tree before the file is
     * written; stays readable after the constructor returns.
     */
    public Document document;

    /**
     * ser is the serial number; it is bound into the queries and also becomes part of the output
     * file name and the serial_number attribute.
     */
    public CODOMSensor(String ser)
    {
        String serial_number = ser;
        // Declared outside the try blocks because each query stores its results here and later
        // steps read them. Several are reused on every loop pass, and name is written by both the
        // sensor lookup and the polynomial lookup.
        int sensor_id = 0;
        int responseSeqId = 0;
        int num_rows = 0;
        String name = null;

        int nb_component = 0;
        String unitName = null;
        String compName = null;
        double sensitivity = 0.0;
        double frequency = 0.0;
        int nb_resp = 0;
        int resp_id = 0;
        String resp_type = null;

        // The name is relative, so the file lands in the process's working directory; for a serial
        // "X12" it is Sensor.X12.xml.
        String fileName = new String("Sensor." + serial_number + ".xml");
        try
        {
          // Every query uses the process-wide default connection context; if none has been set,
          // the next line raises an error and the catch below ends the process.
          DefaultContext __ctx = DefaultContext.getDefaultContext();
          if (__ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
          // Fetches the Oracle-specific execution context that prepares, runs and closes each
          // statement; if the connection context has no execution context, raiseNullExecCtx is
          // called in its place.
          ExecutionContext.OracleContext __ec = (__ctx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __ctx.getExecutionContext().getOracleContext();
          OracleResultSet __orl = null;
          try
          {
            // count(*) returns exactly one row even when no sensor matches, so a missing serial
            // shows up as 0 in num_rows and is handled after this block rather than as a no-row
            // error.
            OraclePreparedStatement __stmt = __ec.prepareOracleStatement( __ctx, "1CheckOut", "SELECT count(*)   FROM SENSOR WHERE serial_nb =  :1 ");
            // Only applied when the statement is freshly prepared. With a fetch size of 2 the
            // first fetch can already hold a second row, which is what the multi-row check below
            // looks for.
            if (__ec.isNew()) { __stmt.setFetchSize(2); }
            __stmt.setString(1, serial_number);
            __orl = __ec.oracleExecuteQuery();
            // Each single-row lookup checks the column count, that a first row exists, and that no
            // second row exists, so a lookup returning zero or several rows fails instead of
            // silently taking one value.
            if (__orl.getMetaData().getColumnCount() != 1) RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __orl.getMetaData().getColumnCount());
            if (!__orl.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
            num_rows = __orl.getInt(1);
            // wasNull refers to the column read just before it; getInt turns NULL into 0, so this
            // check is the only way to tell NULL from a real 0, and it throws SQLNullException.
            if (__orl.wasNull()) throw new SQLNullException();
            if (__orl.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
          }
          finally
          {
            // The result set is closed before the execution context so each lookup releases its
            // cursor even when one of the checks above throws.
            if (__orl != null) __orl.close();
            __ec.oracleClose();
          }
        }
        catch (SQLException e)
        {
          // Any failure in the count lookup prints the exception and the serial, then exits;
          // num_rows is therefore only read after a successful query.
          System.err.println("Error: " + e);
          System.err.println("Problem while retrieving count for sensor " + serial_number);
          System.exit(1);
        }

        // With count 0 the process stops here, so by the time the sensor loop runs, at least one
        // sensor_id row is expected.
        if ( num_rows == 0 )
        {
          System.out.println("Error: Sensor " + serial_number + " not found.");
          System.exit(1);
        }

        System.out.println("Extracting information into " + fileName);

        try
        {
          // creating a new DOM tree
          Attr attr;
          // Makes sure the single sensor element is created on the first sensor_id row only; later
          // rows for the same serial reuse it.
          boolean sensor_ok = false;
          Element component;
          Element complex_zero,complex_pole;
          Element sensitivityElem, frequencyElem, responseElem;
          Element cornerFrequencyElem, filter_element;
          Element numberPolesElem, dampingElem, polynomialElem;
          Element sensor_root, time_window, id;
          // Starts as null and is assigned on the first loop pass; every time element is appended
          // to it.
          Element sensor = null;

          // ondate_t and offdate_t are overwritten for each sensor_id, and the time element's
          // attributes are built from them right after the lookup.
          Timestamp ondate_t=null, offdate_t=null;
          String filter_type = null;
          int nb_pole=0;
          double cornerFreq=0.0;
          double damping=0.0;
          int nb_pz=0;
          String pz_type=null;
          double r_value=0.0;
          double i_value=0.0;

          // Formats dates as year/month/day hour:minute:second with a 24-hour clock; for example 5
          // March 2010 at 14:07:09 becomes 2010/03/05 14:07:09.
          SimpleDateFormat converter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

          // Creates an empty in-memory DOM document; every element below is created through it and
          // attached under the hardware root.
          document=DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();

          //create the root sensor element
          sensor_root=document.createElement("hardware");
          // The root is a hardware element carrying type="sensor"; it is the only child added
          // directly to the document.
          attr = document.createAttribute("type");
          attr.setValue("sensor");
          sensor_root.setAttributeNode(attr);
          document.appendChild(sensor_root);

          COSensorIter cos;
          {
            DefaultContext __ctx = DefaultContext.getDefaultContext();
            if (__ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
            ExecutionContext.OracleContext __ec = (__ctx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __ctx.getExecutionContext().getOracleContext();
            try
            {
              // ORDER BY sensor_id fixes the order of the time elements in the output: a serial
              // with sensor ids 4 and 9 yields the time window for 4 first, then 9.
              OraclePreparedStatement __stmt = __ec.prepareOracleStatement( __ctx, "2CheckOut", "SELECT sensor_id FROM SENSOR WHERE serial_nb =  :1   ORDER BY sensor_id");
              __stmt.setString(1, serial_number);
              // The iterator wraps the live result set together with its statement, so the rows
              // stay readable after this block; the iterator is closed only after the loop ends.
              cos = new COSensorIter(new OraRTResultSet(__ec.oracleExecuteQuery(), __stmt, "2CheckOut", null));
            }
            finally
            {
              // Closes only the execution context's query bookkeeping, not the result set now held
              // by cos.
              __ec.oracleCloseQuery();
            }
          }

          // Each row is one sensor_id for the serial. All of them share one sensor element, each
          // adding a separate time element with its own components and responses.
          while (cos.next())
          {
            sensor_id = cos.sensor_id();

            // For serial "X12" with two sensor_id rows, the first pass creates <sensor
            // serial_number="X12"> and the second pass skips this block, so the output has one
            // sensor and two time elements.
            if (!sensor_ok)
            {
              sensor_ok = true;

              //create the sensor element
              sensor=document.createElement("sensor");
              attr = document.createAttribute("serial_number");
              attr.setValue(serial_number);
              sensor.setAttributeNode(attr);

              sensor_root.appendChild(sensor);
            }
            try
            {
              DefaultContext __ctx = DefaultContext.getDefaultContext();
              if (__ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
              ExecutionContext.OracleContext __ec = (__ctx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __ctx.getExecutionContext().getOracleContext();
              OracleResultSet __orl = null;
              try
              {
                // Name and the two dates are read without a NULL check, unlike the numeric
                // columns; a NULL offdate (still installed) is written as an empty end.
                OraclePreparedStatement __stmt = __ec.prepareOracleStatement( __ctx, "3CheckOut", "SELECT name, ondate, offdate   FROM SENSOR WHERE sensor_id =  :1 ");
                // Unlike the numeric columns, name and the two timestamps are stored without a
                // wasNull check; a NULL timestamp arrives here as a null reference.
                if (__ec.isNew()) { __stmt.setFetchSize(2); }
                __stmt.setInt(1, sensor_id);
                __orl = __ec.oracleExecuteQuery();
                if (__orl.getMetaData().getColumnCount() != 3) RuntimeRefErrors.raise_WRONG_NUM_COLS(3, __orl.getMetaData().getColumnCount());
                // sensor_id comes from SENSOR itself, so this lookup is expected to find exactly
                // one row; zero or two rows raise an error and exit.
                if (!__orl.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                name = __orl.getString(1);
                ondate_t = __orl.getTimestamp(2);
                offdate_t = __orl.getTimestamp(3);
                if (__orl.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
              }
              finally
              {
                if (__orl != null) __orl.close();
                __ec.oracleClose();
              }
            }
            catch (SQLException e)
            {
              System.err.println("Error: " + e);
              System.err.println("Problem while retrieving name & dates for sensor id " + sensor_id);
              System.exit(1);
            }

            //create the time element
            time_window=document.createElement("time");
            attr = document.createAttribute("begin");
            // ondate_t is formatted without a null test, so a NULL ondate throws a
            // NullPointerException here, which the outer catch turns into a stack trace and exit.
            attr.setValue(converter.format(ondate_t));
            time_window.setAttributeNode(attr);
            attr = document.createAttribute("end");
            attr.setValue(offdate_t == null ? "" : converter.format(offdate_t));
            time_window.setAttributeNode(attr);

            // Appending the time window before filling it is fine with DOM, since children added
            // to it later still appear in the tree.
            sensor.appendChild(time_window);

            //Add identification element
            id=document.createElement("identification");
            // The sensor name becomes text content: <identification>name</identification> is the
            // first child of each time window, ahead of its components.
            id.appendChild(document.createTextNode(name));

            time_window.appendChild(id);

            try
            {
              DefaultContext __ctx = DefaultContext.getDefaultContext();
              if (__ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
              ExecutionContext.OracleContext __ec = (__ctx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __ctx.getExecutionContext().getOracleContext();
              OracleResultSet __orl = null;
              try
              {
                // nb_component sets how many component numbers are looked up next. It is not
                // counted from SENSOR_COMPONENT, so the two tables must agree.
                OraclePreparedStatement __stmt = __ec.prepareOracleStatement( __ctx, "4CheckOut", "SELECT nb_component   FROM SENSOR WHERE sensor_id =  :1 ");
                if (__ec.isNew()) { __stmt.setFetchSize(2); }
                __stmt.setInt(1, sensor_id);
                __orl = __ec.oracleExecuteQuery();
                if (__orl.getMetaData().getColumnCount() != 1) RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __orl.getMetaData().getColumnCount());
                if (!__orl.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                // A NULL nb_component fails through the wasNull check instead of quietly becoming
                // 0 components.
                nb_component = __orl.getInt(1);
                if (__orl.wasNull()) throw new SQLNullException();
                if (__orl.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
              }
              finally
              {
                if (__orl != null) __orl.close();
                __ec.oracleClose();
              }
            }
            catch (SQLException e)
            {
              System.err.println("Error: " + e);
              System.err.println("Problem while retrieving nb of components for sensor id " + sensor_id);
              System.exit(1);
            }

            // Component numbers are expected to run 1..nb_component with no gaps. With
            // nb_component 3, numbers 1, 2 and 3 are queried, and a missing number 2 raises the
            // no-row error and exits. With 0, the time window holds only its identification.
            for (int k = 1; k <= nb_component; k++)
            {
              try
              {
                DefaultContext __ctx = DefaultContext.getDefaultContext();
                if (__ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                ExecutionContext.OracleContext __ec = (__ctx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __ctx.getExecutionContext().getOracleContext();
                OracleResultSet __orl = null;
                try
                {
                  // Reads one component's sensitivity, frequency, type and the id of its response
                  // sequence; responseSeqId links this component to its RESPONSE rows in the
                  // queries below.
                  OraclePreparedStatement __stmt = __ec.prepareOracleStatement( __ctx, "5CheckOut", "SELECT sensitivity, frequency, component_type, seqresp_id   FROM SENSOR_COMPONENT WHERE sensor_id =  :1   AND component_nb =  :2 ");
                  if (__ec.isNew()) { __stmt.setFetchSize(2); }
                  __stmt.setInt(1, sensor_id);
                  __stmt.setInt(2, k);
                  __orl = __ec.oracleExecuteQuery();
                  if (__orl.getMetaData().getColumnCount() != 4) RuntimeRefErrors.raise_WRONG_NUM_COLS(4, __orl.getMetaData().getColumnCount());
                  if (!__orl.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                  sensitivity = __orl.getDouble(1);
                  if (__orl.wasNull()) throw new SQLNullException();
                  frequency = __orl.getDouble(2);
                  if (__orl.wasNull()) throw new SQLNullException();
                  // compName is read without a NULL check and goes straight into the component's
                  // type attribute.
                  compName = __orl.getString(3);
                  responseSeqId = __orl.getInt(4);
                  if (__orl.wasNull()) throw new SQLNullException();
                  if (__orl.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                }
                finally
                {
                  if (__orl != null) __orl.close();
                  __ec.oracleClose();
                }
              }
              catch (SQLException e)
              {
                System.err.println("Error: " + e);
                System.err.println("Problem while retrieving parameters for sensor id " + sensor_id + " & component nb " + k);
                System.exit(1);
              }

              //check used units
              try
              {
                DefaultContext __ctx = DefaultContext.getDefaultContext();
                if (__ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                ExecutionContext.OracleContext __ec = (__ctx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __ctx.getExecutionContext().getOracleContext();
                OracleResultSet __orl = null;
                try
                {
                  // The unit shown for the component is the input unit of the first response stage
                  // (resp_nb = 1) in its sequence; a sequence without a stage 1 raises the no-row
                  // error and exits.
                  OraclePreparedStatement __stmt = __ec.prepareOracleStatement( __ctx, "6CheckOut", "SELECT d.name   FROM D_Unit d, Response r WHERE d.id = r.unit_in AND r.seqresp_id =  :1   AND resp_nb = 1");
                  if (__ec.isNew()) { __stmt.setFetchSize(2); }
                  __stmt.setInt(1, responseSeqId);
                  __orl = __ec.oracleExecuteQuery();
                  if (__orl.getMetaData().getColumnCount() != 1) RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __orl.getMetaData().getColumnCount());
                  if (!__orl.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                  // unitName is used twice below: as the component's units attribute and inside
                  // the sensitivity units.
                  unitName = __orl.getString(1);
                  if (__orl.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                }
                finally
                {
                  if (__orl != null) __orl.close();
                  __ec.oracleClose();
                }
              }
              catch (SQLException e)
              {
                System.err.println("Error: " + e);
                System.err.println("Problem while retrieving unit name for sequence of responses id " + responseSeqId);
                System.exit(1);
              }

              //create the component element
              component = document.createElement("component");
              // Each component element records its type and unit as attributes; its children
              // follow in a fixed order: sensitivity, frequency, then response.
              attr = document.createAttribute("type");
              attr.setValue(compName);
              component.setAttributeNode(attr);
              attr = document.createAttribute("units");
              attr.setValue(unitName);
              component.setAttributeNode(attr);

              // Components hang off the time window, not the sensor, so each sensor_id's
              // components stay grouped under its own time element.
              time_window.appendChild(component);

              //create the sensitivity element
              sensitivityElem = document.createElement("sensitivity");
              attr = document.createAttribute("units");
              // The sensitivity unit is volts per input unit, built by joining strings; unit "m/s"
              // gives "V/m/s".
              attr.setValue("V/" + unitName);
              sensitivityElem.setAttributeNode(attr);
              // String.valueOf on a double prints Java's default form, so 0.5 becomes "0.5" and
              // 1e-7 becomes "1.0E-7"; anything reading the file must accept both notations.
              sensitivityElem.appendChild(document.createTextNode(
              String.valueOf(sensitivity)));

              component.appendChild(sensitivityElem);

              //create the frequency element
              frequencyElem = document.createElement("frequency");
              attr = document.createAttribute("units");
              attr.setValue("Hz");
              frequencyElem.setAttributeNode(attr);
              // Frequency is always written with units "Hz"; the stored value is not converted.
              frequencyElem.appendChild
                (document.createTextNode(
              String.valueOf(frequency)));

              component.appendChild(frequencyElem);

              //create the response element
              responseElem = document.createElement("response");
              component.appendChild(responseElem);

              try
              {
                DefaultContext __ctx = DefaultContext.getDefaultContext();
                if (__ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                ExecutionContext.OracleContext __ec = (__ctx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __ctx.getExecutionContext().getOracleContext();
                OracleResultSet __orl = null;
                try
                {
                  // The stage count comes from counting RESPONSE rows, and the loop below then
                  // expects them numbered 1..nb_resp.
                  OraclePreparedStatement __stmt = __ec.prepareOracleStatement( __ctx, "7CheckOut", "SELECT count(*)   FROM RESPONSE WHERE seqresp_id =  :1 ");
                  if (__ec.isNew()) { __stmt.setFetchSize(2); }
                  __stmt.setInt(1, responseSeqId);
                  __orl = __ec.oracleExecuteQuery();
                  if (__orl.getMetaData().getColumnCount() != 1) RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __orl.getMetaData().getColumnCount());
                  if (!__orl.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                  nb_resp = __orl.getInt(1);
                  if (__orl.wasNull()) throw new SQLNullException();
                  if (__orl.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                }
                finally
                {
                  if (__orl != null) __orl.close();
                  __ec.oracleClose();
                }
              }
              catch (SQLException e)
              {
                System.err.println("Error: " + e);
                System.err.println("Problem while retrieving nb of responses for sequence of responses id " + responseSeqId);
                System.exit(1);
              }

              // For nb_resp 2, resp_nb 1 and 2 are queried in turn, and their elements are
              // appended to the response element in that order.
              for (int j = 1; j <= nb_resp; j++)
              {
                try
                {
                  DefaultContext __ctx = DefaultContext.getDefaultContext();
                  if (__ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                  ExecutionContext.OracleContext __ec = (__ctx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __ctx.getExecutionContext().getOracleContext();
                  OracleResultSet __orl = null;
                  try
                  {
                    // resp_type picks which detail table resp_id is looked up in: H selects
                    // RESPONSE_HP, L RESPONSE_LP, P RESPONSE_PN and Z RESPONSE_PZ.
                    OraclePreparedStatement __stmt = __ec.prepareOracleStatement( __ctx, "8CheckOut", "SELECT resp_type, resp_id   FROM RESPONSE WHERE seqresp_id =  :1   AND resp_nb =  :2 ");
                    if (__ec.isNew()) { __stmt.setFetchSize(2); }
                    __stmt.setInt(1, responseSeqId);
                    __stmt.setInt(2, j);
                    __orl = __ec.oracleExecuteQuery();
                    if (__orl.getMetaData().getColumnCount() != 2) RuntimeRefErrors.raise_WRONG_NUM_COLS(2, __orl.getMetaData().getColumnCount());
                    if (!__orl.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                    // resp_type is read without a NULL check; a NULL or unlisted type matches no
                    // branch below, so that stage adds nothing to the output.
                    resp_type = __orl.getString(1);
                    resp_id = __orl.getInt(2);
                    if (__orl.wasNull()) throw new SQLNullException();
                    if (__orl.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                  }
                  finally
                  {
                    if (__orl != null) __orl.close();
                    __ec.oracleClose();
                  }
                }
                catch (SQLException e)
                {
                  System.err.println("Error: " + e);
                  System.err.println("Problem while retrieving parameters for sequence of responses id " + responseSeqId + " & response nb " + j);
                  System.exit(1);
                }

                // Writing the literal first in "H".equals(resp_type) keeps a null resp_type from
                // throwing; it just evaluates to false.
                if ("H".equals(resp_type))
                {
                  try
                  {
                    DefaultContext __ctx = DefaultContext.getDefaultContext();
                    if (__ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                    ExecutionContext.OracleContext __ec = (__ctx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __ctx.getExecutionContext().getOracleContext();
                    OracleResultSet __orl = null;
                    try
                    {
                      // Reads the high pass filter's parameters by resp_id; the NULL checks cover
                      // the three numeric columns but not filter_type.
                      OraclePreparedStatement __stmt = __ec.prepareOracleStatement( __ctx, "9CheckOut", "SELECT filter_type, nb_pole, corner_freq, damping_value   FROM RESPONSE_HP WHERE hp_id =  :1 ");
                      if (__ec.isNew()) { __stmt.setFetchSize(2); }
                      __stmt.setInt(1, resp_id);
                      __orl = __ec.oracleExecuteQuery();
                      if (__orl.getMetaData().getColumnCount() != 4) RuntimeRefErrors.raise_WRONG_NUM_COLS(4, __orl.getMetaData().getColumnCount());
                      if (!__orl.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                      filter_type = __orl.getString(1);
                      nb_pole = __orl.getInt(2);
                      if (__orl.wasNull()) throw new SQLNullException();
                      cornerFreq = __orl.getDouble(3);
                      if (__orl.wasNull()) throw new SQLNullException();
                      damping = __orl.getDouble(4);
                      if (__orl.wasNull()) throw new SQLNullException();
                      if (__orl.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                    }
                    finally
                    {
                      if (__orl != null) __orl.close();
                      __ec.oracleClose();
                    }
                  }
                  catch (SQLException e)
                  {
                    System.err.println("Error: " + e);
                    System.err.println("Problem while retrieving parameters for high pass filter id " + resp_id);
                    System.exit(1);
                  }

                  // The high_pass element carries filter_type as an attribute and gets three
                  // children in order: number_poles, corner_frequency (in Hz) and damping.
                  filter_element=document.createElement("high_pass");
                  attr = document.createAttribute("filter_type");
                  attr.setValue(filter_type);
                  filter_element.setAttributeNode(attr);

                  // Attached to the response element before its children are added; the order of
                  // stages in the output follows resp_nb.
                  responseElem.appendChild(filter_element);

                  // nb_pole is an int, so its text has no decimal part, for example "2".
                  numberPolesElem = document.createElement("number_poles");
                  numberPolesElem.appendChild(document.createTextNode(
                     String.valueOf(nb_pole)));

                  filter_element.appendChild(numberPolesElem);

                  cornerFrequencyElem = document.createElement("corner_frequency");
                  attr = document.createAttribute("units");
                  attr.setValue("Hz");
                  cornerFrequencyElem.setAttributeNode(attr);
                  cornerFrequencyElem.appendChild
                       (document.createTextNode(
                          String.valueOf(cornerFreq)));

                  filter_element.appendChild(cornerFrequencyElem);

                  dampingElem = document.createElement("damping");
                  dampingElem.appendChild
                       (document.createTextNode(
                          String.valueOf(damping)));

                  filter_element.appendChild(dampingElem);

                }
                else if ("L".equals(resp_type))
                {
                  // Same steps as the high pass branch, reading RESPONSE_LP by lp_id and producing
                  // a low_pass element with the same three children.
                  try
                  {
                    DefaultContext __ctx = DefaultContext.getDefaultContext();
                    if (__ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                    ExecutionContext.OracleContext __ec = (__ctx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __ctx.getExecutionContext().getOracleContext();
                    OracleResultSet __orl = null;
                    try
                    {
                      // Uses the same four columns as the high pass query, so filter_type,
                      // nb_pole, cornerFreq and damping are simply overwritten for this stage.
                      OraclePreparedStatement __stmt = __ec.prepareOracleStatement( __ctx, "10CheckOut", "SELECT filter_type, nb_pole, corner_freq, damping_value   FROM RESPONSE_LP WHERE lp_id =  :1 ");
                      if (__ec.isNew()) { __stmt.setFetchSize(2); }
                      __stmt.setInt(1, resp_id);
                      __orl = __ec.oracleExecuteQuery();
                      if (__orl.getMetaData().getColumnCount() != 4) RuntimeRefErrors.raise_WRONG_NUM_COLS(4, __orl.getMetaData().getColumnCount());
                      if (!__orl.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                      filter_type = __orl.getString(1);
                      nb_pole = __orl.getInt(2);
                      if (__orl.wasNull()) throw new SQLNullException();
                      cornerFreq = __orl.getDouble(3);
                      if (__orl.wasNull()) throw new SQLNullException();
                      damping = __orl.getDouble(4);
                      if (__orl.wasNull()) throw new SQLNullException();
                      if (__orl.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                    }
                    finally
                    {
                      if (__orl != null) __orl.close();
                      __ec.oracleClose();
                    }
                  }
                  catch (SQLException e)
                  {
                    System.err.println("Error: " + e);
                    System.err.println("Problem while retrieving parameters for low pass filter id " + resp_id);
                    System.exit(1);
                  }

                  // Same layout as high_pass; only the element name and the source table differ.
                  filter_element=document.createElement("low_pass");
                  attr = document.createAttribute("filter_type");
                  attr.setValue(filter_type);
                  filter_element.setAttributeNode(attr);

                  responseElem.appendChild(filter_element);

                  numberPolesElem = document.createElement("number_poles");
                  numberPolesElem.appendChild(document.createTextNode(
                     String.valueOf(nb_pole)));

                  filter_element.appendChild(numberPolesElem);

                  cornerFrequencyElem = document.createElement("corner_frequency");
                  attr = document.createAttribute("units");
                  attr.setValue("Hz");
                  cornerFrequencyElem.setAttributeNode(attr);
                  cornerFrequencyElem.appendChild
                       (document.createTextNode(
                          String.valueOf(cornerFreq)));

                  filter_element.appendChild(cornerFrequencyElem);

                  dampingElem = document.createElement("damping");
                  dampingElem.appendChild
                       (document.createTextNode(
                          String.valueOf(damping)));

                  filter_element.appendChild(dampingElem);

                }
                else if ("P".equals(resp_type))
                {
                  try
                  {
                    DefaultContext __ctx = DefaultContext.getDefaultContext();
                    if (__ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                    ExecutionContext.OracleContext __ec = (__ctx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __ctx.getExecutionContext().getOracleContext();
                    OracleResultSet __orl = null;
                    try
                    {
                      // Only the polynomial's name is read; this reuses the name variable, which
                      // at this point no longer holds the sensor name.
                      OraclePreparedStatement __stmt = __ec.prepareOracleStatement( __ctx, "11CheckOut", "SELECT name   FROM RESPONSE_PN WHERE pn_id =  :1 ");
                      if (__ec.isNew()) { __stmt.setFetchSize(2); }
                      __stmt.setInt(1, resp_id);
                      __orl = __ec.oracleExecuteQuery();
                      if (__orl.getMetaData().getColumnCount() != 1) RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __orl.getMetaData().getColumnCount());
                      if (!__orl.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                      // The name is read without a NULL check and goes straight into the
                      // polynomial element's name attribute.
                      name = __orl.getString(1);
                      if (__orl.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                    }
                    finally
                    {
                      if (__orl != null) __orl.close();
                      __ec.oracleClose();
                    }
                  }
                  catch (SQLException e)
                  {
                    System.err.println("Error: " + e);
                    System.err.println("Problem while retrieving parameters for polynomial id " + resp_id);
                    System.exit(1);
                  }

                  // The polynomial stage is written as an empty element with just a name attribute
                  // and no coefficients.
                  polynomialElem = document.createElement("polynomial");
                  attr = document.createAttribute("name");
                  attr.setValue(name);
                  polynomialElem.setAttributeNode(attr);

                  responseElem.appendChild(polynomialElem);

                }
                else if ("Z".equals(resp_type))
                {
                  try
                  {
                    DefaultContext __ctx = DefaultContext.getDefaultContext();
                    if (__ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                    ExecutionContext.OracleContext __ec = (__ctx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __ctx.getExecutionContext().getOracleContext();
                    OracleResultSet __orl = null;
                    try
                    {
                      // The count of RESPONSE_PZ rows for this pz_id sets how many entries are
                      // read below, which are then expected to be numbered 1..nb_pz.
                      OraclePreparedStatement __stmt = __ec.prepareOracleStatement( __ctx, "12CheckOut", "SELECT count(*)   FROM RESPONSE_PZ WHERE pz_id =  :1 ");
                      if (__ec.isNew()) { __stmt.setFetchSize(2); }
                      __stmt.setInt(1, resp_id);
                      __orl = __ec.oracleExecuteQuery();
                      if (__orl.getMetaData().getColumnCount() != 1) RuntimeRefErrors.raise_WRONG_NUM_COLS(1, __orl.getMetaData().getColumnCount());
                      if (!__orl.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                      nb_pz = __orl.getInt(1);
                      if (__orl.wasNull()) throw new SQLNullException();
                      if (__orl.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                    }
                    finally
                    {
                      if (__orl != null) __orl.close();
                      __ec.oracleClose();
                    }
                  }
                  catch (SQLException e)
                  {
                    System.err.println("Error: " + e);
                    System.err.println("Problem while retrieving parameters for Pole/Zero id " + resp_id);
                    System.exit(1);
                  }

                  // For nb_pz 3, pz_nb 1, 2 and 3 are read in turn. A gap in the numbering raises
                  // the no-row error and exits, and with 0 the stage adds nothing.
                  for (int l = 1; l <= nb_pz; l++)
                  {
                    try
                    {
                      DefaultContext __ctx = DefaultContext.getDefaultContext();
                      if (__ctx == null) RuntimeRefErrors.raise_NULL_CONN_CTX();
                      ExecutionContext.OracleContext __ec = (__ctx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : __ctx.getExecutionContext().getOracleContext();
                      OracleResultSet __orl = null;
                      try
                      {
                        // Each entry gives its type plus real and imaginary parts; the type is
                        // read without a NULL check, while both parts must be non-NULL.
                        OraclePreparedStatement __stmt = __ec.prepareOracleStatement( __ctx, "13CheckOut", "SELECT type, r_value, i_value   FROM RESPONSE_PZ WHERE pz_id =  :1   AND pz_nb =  :2 ");
                        if (__ec.isNew()) { __stmt.setFetchSize(2); }
                        __stmt.setInt(1, resp_id);
                        __stmt.setInt(2, l);
                        __orl = __ec.oracleExecuteQuery();
                        if (__orl.getMetaData().getColumnCount() != 3) RuntimeRefErrors.raise_WRONG_NUM_COLS(3, __orl.getMetaData().getColumnCount());
                        if (!__orl.next()) RuntimeRefErrors.raise_NO_ROW_SELECT_INTO();
                        pz_type = __orl.getString(1);
                        r_value = __orl.getDouble(2);
                        if (__orl.wasNull()) throw new SQLNullException();
                        i_value = __orl.getDouble(3);
                        if (__orl.wasNull()) throw new SQLNullException();
                        if (__orl.next()) RuntimeRefErrors.raise_MULTI_ROW_SELECT_INTO();
                      }
                      finally
                      {
                        if (__orl != null) __orl.close();
                        __ec.oracleClose();
                      }
                    }
                    catch (SQLException e)
                    {
                      System.err.println("Error: " + e);
                      System.err.println("Problem while retrieving parameters for Pole/Zero id " + resp_id + " & Pole/Zero nb " + l);
                      System.exit(1);
                    }

                    // Zeros and poles are appended straight into the response element in pz_nb
                    // order, with no wrapper for the stage, so they sit beside any filter or
                    // polynomial elements of other stages.
                    if ("Z".equals(pz_type))
                    {
                      complex_zero = document.createElement("complex_zero");
                      attr = document.createAttribute("real");
                      attr.setValue(String.valueOf(r_value));
                      complex_zero.setAttributeNode(attr);
                      attr = document.createAttribute("imag");
                      attr.setValue(String.valueOf(i_value));
                      complex_zero.setAttributeNode(attr);

                      // An entry with real 0.0 and imaginary -1.5 becomes <complex_zero real="0.0"
                      // imag="-1.5"/>, with values written by String.valueOf.
                      responseElem.appendChild(complex_zero);

                    }
                    else if ("P".equals(pz_type))
                    {
                      // Same form as complex_zero; an entry whose type is neither Z nor P is
                      // skipped without output.
                      complex_pole = document.createElement("complex_pole");
                      attr = document.createAttribute("real");
                      attr.setValue(String.valueOf(r_value));
                      complex_pole.setAttributeNode(attr);
                      attr = document.createAttribute("imag");
                      attr.setValue(String.valueOf(i_value));
                      complex_pole.setAttributeNode(attr);

                      responseElem.appendChild(complex_pole);

                    }
                  }
                }
              }
            }
          }

          // Releases the result set held by the iterator once every sensor_id has been processed;
          // it is reached only if no exception ended the loop early.
          cos.close();

          // print out the DOM tree to a selected file
          DOMSource source = new DOMSource(document);
          // FileOutputStream creates the file or truncates an existing one with the same name,
          // and is closed once written.
          try (FileOutputStream out = new FileOutputStream(fileName))
          {
            // Streams the serialized XML into the open file stream.
            StreamResult result =  new StreamResult(out);
            // A transformer created without a stylesheet copies the DOM tree to the output
            // unchanged, so it serves only to serialize the document.
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            // INDENT asks for line breaks and indentation between nested elements; how far it
            // indents depends on the transformer implementation.
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            // The file starts directly with the hardware element, with no <?xml ...?> declaration
            // line.
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION,"yes");
            transformer.transform(source, result);
          }
        }
        catch (Exception ex)
        {
          // Catches what the query catches above do not: DOM or transformer setup errors, file
          // errors and runtime exceptions such as a null date. All of them print a stack trace and
          // end the process with status 1.
          ex.printStackTrace();
          System.exit(1);
        }
    }
}
