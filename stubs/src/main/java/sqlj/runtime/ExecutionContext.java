// Stand-in for Oracle's SQLJ runtime (not the vendor's code): runs the translated statements on the
// default context's H2 connection (Oracle mode) and gives the Oracle session behaviour H2 lacks:
// ALTER SESSION SET NLS_DATE_FORMAT, :N bind markers, the offset column, one-argument TO_DATE and
// text bound to a date parameter.
package sqlj.runtime;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;

import sqlj.runtime.ref.DefaultContext;

public class ExecutionContext
{
    private final OracleContext oracleContext = new OracleContext();

    public OracleContext getOracleContext()
    {
        return oracleContext;
    }

    public static OracleContext raiseNullExecCtx() throws SQLException
    {
        throw new SQLException("Found null execution context", "08003");
    }

    /** Holds the statement in hand: the one most recently prepared and not yet released. */
    public static class OracleContext
    {
        private static final Pattern ALTER_DATE_FORMAT = Pattern.compile(
                "\\s*ALTER\\s+SESSION\\s+SET\\s+NLS_DATE_FORMAT\\s*=\\s*'([^']*)'\\s*", Pattern.CASE_INSENSITIVE);
        private static final Pattern TO_DATE_ONE_ARG = Pattern.compile("TO_DATE\\(\\s*\\?\\s*\\)", Pattern.CASE_INSENSITIVE);

        private PreparedStatement current;
        private String pendingDateFormat;
        private String dateFormat;

        public OraclePreparedStatement prepareOracleStatement(DefaultContext ctx, String key, String sql) throws SQLException
        {
            release();
            Matcher alter = ALTER_DATE_FORMAT.matcher(sql);
            if (alter.matches()) {
                // H2 has no session date format: it is kept here and applied to later statements.
                pendingDateFormat = alter.group(1);
                return null;
            }
            current = ctx.getConnection().prepareStatement(rewrite(sql));
            return wrap(OraclePreparedStatement.class, current, new DateBinding(current, javaPattern()));
        }

        public OraclePreparedStatement prepareOracleBatchableStatement(DefaultContext ctx, String key, String sql) throws SQLException
        {
            return prepareOracleStatement(ctx, key, sql);
        }

        public boolean isNew()
        {
            return true;
        }

        public OracleResultSet oracleExecuteQuery() throws SQLException
        {
            return wrap(OracleResultSet.class, current.executeQuery(), null);
        }

        public int oracleExecuteUpdate() throws SQLException
        {
            if (pendingDateFormat != null) {
                dateFormat = pendingDateFormat;
                pendingDateFormat = null;
                return 0;
            }
            return current.executeUpdate();
        }

        /** Runs at once; the callers never close DML statements, so it is closed here. */
        public int oracleExecuteBatchableUpdate() throws SQLException
        {
            try {
                return current.executeUpdate();
            } finally {
                release();
            }
        }

        public void oracleClose() throws SQLException
        {
            pendingDateFormat = null;
            release();
        }

        /** The statement and its result set now belong to the iterator, which closes them. */
        public void oracleCloseQuery()
        {
            current = null;
        }

        public void oracleCommit(DefaultContext ctx) throws SQLException
        {
            ctx.getConnection().commit();
        }

        public void oracleRollback(DefaultContext ctx) throws SQLException
        {
            ctx.getConnection().rollback();
        }

        private void release() throws SQLException
        {
            PreparedStatement stmt = current;
            current = null;
            if (stmt != null) stmt.close();
        }

        /**
         * :N markers become ?, a bare offset column is quoted (an H2 keyword), and once a date
         * format is set, one-argument TO_DATE uses it. Quoted literals are copied unchanged.
         */
        String rewrite(String sql)
        {
            StringBuilder out = new StringBuilder(sql.length() + 16);
            int i = 0;
            int n = sql.length();
            while (i < n) {
                char c = sql.charAt(i);
                if (c == '\'') {
                    int end = sql.indexOf('\'', i + 1);
                    end = (end < 0) ? n : end + 1;
                    out.append(sql, i, end);
                    i = end;
                } else if (c == ':' && i + 1 < n && Character.isDigit(sql.charAt(i + 1))) {
                    i++;
                    while (i < n && Character.isDigit(sql.charAt(i))) i++;
                    out.append('?');
                } else if (Character.isLetter(c) || c == '_') {
                    int start = i;
                    while (i < n && (Character.isLetterOrDigit(sql.charAt(i)) || "_$#".indexOf(sql.charAt(i)) >= 0)) i++;
                    String word = sql.substring(start, i);
                    boolean qualified = start > 0 && sql.charAt(start - 1) == '.';
                    out.append(word.equalsIgnoreCase("offset") && !qualified ? "\"OFFSET\"" : word);
                } else {
                    out.append(c);
                    i++;
                }
            }
            if (dateFormat == null) return out.toString();
            return TO_DATE_ONE_ARG.matcher(out).replaceAll(Matcher.quoteReplacement("TO_DATE(?, '" + dateFormat + "')"));
        }

        /** The Java pattern of the session date format (YYYY MM DD HH24 MI SS), or null. */
        private String javaPattern()
        {
            if (dateFormat == null) return null;
            return dateFormat.replace("YYYY", "yyyy").replace("DD", "dd").replace("HH24", "HH")
                    .replace("MI", "mm").replace("SS", "ss");
        }
    }

    /**
     * Text bound with setString to a date parameter is read with the session date format; empty
     * text is NULL, as in Oracle.
     */
    private static class DateBinding implements InvocationHandler
    {
        private final PreparedStatement stmt;
        private final String pattern;

        DateBinding(PreparedStatement stmt, String pattern)
        {
            this.stmt = stmt;
            this.pattern = pattern;
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
        {
            if (pattern != null && method.getName().equals("setString") && args[1] != null) {
                int index = (Integer) args[0];
                int type = stmt.getParameterMetaData().getParameterType(index);
                if (type == Types.TIMESTAMP || type == Types.DATE) {
                    if (((String) args[1]).isEmpty()) {
                        stmt.setNull(index, type);
                        return null;
                    }
                    SimpleDateFormat format = new SimpleDateFormat(pattern);
                    format.setLenient(false);
                    try {
                        stmt.setTimestamp(index, new Timestamp(format.parse((String) args[1]).getTime()));
                    } catch (ParseException e) {
                        throw new SQLException("Date " + args[1] + " does not match format " + pattern, "22007");
                    }
                    return null;
                }
            }
            return forward(stmt, method, args);
        }
    }

    /** Hands the H2 object to the code under the Oracle interface it declares. */
    private static <T> T wrap(Class<T> type, Object target, InvocationHandler handler)
    {
        InvocationHandler h = (handler != null) ? handler : (proxy, method, args) -> forward(target, method, args);
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, h));
    }

    private static Object forward(Object target, Method method, Object[] args) throws Throwable
    {
        if (!method.getDeclaringClass().isInstance(target)) {
            throw new SQLFeatureNotSupportedException(method.getName() + " is not supported");
        }
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
