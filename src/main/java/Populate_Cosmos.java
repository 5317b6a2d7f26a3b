import java.sql.SQLException;

import sqlj.runtime.ExecutionContext;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.ref.DefaultContext;

/**
 * The <I>Populate_Cosmos</I> class is used as entry point to load/update the Cosmos channel map
 * from one or more XML file.
 * <P>
 * It simply reads the command line arguments and process them. In particular:
 * <UL>
 * <LI>Set the NLS_DATE_FORMAT to 'YYYY/MM/DD HH24:MI:SS'
 * <LI>If the argument is <I>-f</I> followed by a file name, process this file, 
 * whatever this file is.
 * <LI>If the argument is <I>-d</I>, put to debug mode.
 * <LI>If the argument is <I>-p</I>, put to populate mode.
 * <LI>If the argument is <I>-h</I>, print usage and exit.
 * <UL>
 * <P>
 * Note that the necessary connection to database is done by this class 
 * (reads parameters from <I>connect.properties</I> file).
 * Errors are reported to <I>System.err</I>.
 *
 */

public class Populate_Cosmos
{
    /**
     * Process the given arguments.
     *
     * @param args a String array representing the received arguments.
     */
    public static void main(String[] args)
    {
        // Without arguments the program prints usage and exits with status 0 before connecting to
        // the database.
        if (args.length == 0) {
            printUsage();
            System.exit(0);
        }
        
        // Parameters to be given to constructor
        String propFileName = new String("connect.properties");
        
        // Initialise parameters according to given options
        int debug = 0;
        int populate = 0;
        
        // Connect to database and set nls_date_format
        try {
            oracle.sqlj.runtime.Oracle.connect(Populate_Cosmos.class, propFileName);

            DefaultContext ctx = DefaultContext.getDefaultContext();
            if (ctx == null) {
                RuntimeRefErrors.raise_NULL_CONN_CTX();
            }
            ExecutionContext.OracleContext oracleCtx = ctx.getExecutionContext() == null
                    ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();
            try {
                // The session date format is set before any file is processed, so later statements
                // see dates as 'YYYY/MM/DD HH24:MI:SS'. The statement is closed in the finally
                // block even if execution fails.
                oracleCtx.prepareOracleStatement(ctx, "0Populate_Cosmos",
                        "ALTER SESSION SET NLS_DATE_FORMAT = 'YYYY/MM/DD HH24:MI:SS'");
                oracleCtx.oracleExecuteUpdate();
            } finally {
                oracleCtx.oracleClose();
            }
        }
        catch (SQLException ex) {
            System.err.println("Error: " + ex);
            System.err.println("Problem while setting NLS_DATE_FORMAT variable.");
            System.exit(1);
       }
        
        // Process arguments
        for (int i=0; i < args.length; i++) {
            String arg;
            
            arg = args[i];
            // Arguments not starting with "-" and unrecognised options are ignored.
            if (arg.startsWith("-")) {
                arg = arg.substring(1);
                
                // -h exits at once, even after earlier -f files were processed, and never reaches
                // the commit below.
                if (arg.equals("h")) {
                    printUsage();
                    System.exit(0);
                }
                        
                if (arg.equals("d")) {
                    debug = 1;
                }
		        
                if (arg.equals("p")) {
                    populate = 1;
                }
		        	    		        
                // Flags are read left to right, so -d and -p only affect -f files named after
                // them. For example, "-f a.xml -p -f b.xml" loads a.xml with populate 0 and b.xml
                // with populate 1.
                if (arg.equals("f")) {
                    i++;
                    // A trailing -f with no file name exits with status 1 without committing.
                    if (i == args.length) {
                       System.err.println("error: Missing argument to -f option.");
                       printUsage();
                       System.exit(1);
                    } 
                    new SAXExtract(args[i], debug, populate, null);
                }
            }
        }
        
        // Commit changes
        try {
            // Changes from all files share this one commit, made only after every argument has
            // been handled.
            DefaultContext ctx = DefaultContext.getDefaultContext();

            (ctx.getExecutionContext() == null ? ExecutionContext.raiseNullExecCtx()
                    : ctx.getExecutionContext().getOracleContext()).oracleCommit(ctx);
        }
        catch (SQLException ex) {
            System.err.println("Exception: " + ex);
            System.err.println("Problem while commiting changes.");
            System.exit(1);
       }
    } // end main
    
    /**
     * Prints usage information to <I>stderr</I>.
     */
    private static void printUsage()
    {
        System.err.println("Import COSMOS information from XML format into Database.");
	    System.err.println();
        System.err.println("Usage: java Populate_Cosmos [-h] [-d] [-p] {-f file}");
        System.err.println();
        System.err.println("Options:");
        System.err.println("  -h\t\tHelp.");
        System.err.println("  -f file\tSpecify XML channel map file.");
        System.err.println("  -d\t\tDebugging mode.");
	    System.err.println("  -p\t\tPopulation mode.");
        System.err.println();
    } // end printUsage
    
}
