/*
 * Connects to Oracle with the connect.properties settings, sets the session date format, then
 * walks the arguments in order and hands every -f file to SAXExtract, committing all of their
 * changes once at the end. Options take effect only for -f files that come after them, so "-d -f
 * a.xml" debugs a.xml while "-f a.xml -d" does not; -x likewise sets the difference file for later
 * -f files only.
 */
import java.sql.SQLException;

import oracle.sqlj.runtime.Oracle;

import sqlj.runtime.ExecutionContext;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.ref.DefaultContext;

@SuppressWarnings("all")
public class CheckIn {

  public static void main (String args[])
  {

    int populate=0, debug=0;

    String filexml = null;

    // With no arguments the program exits before it connects.
    if (args.length == 0)
      {
	printUsage();
	System.exit(0);
      }

    String dbalias = new String("connect.properties");
    DefaultContext ctx = null;

    /* Connect to database */
    try
      {
	Oracle.connect (CheckIn.class,dbalias);
	ctx = DefaultContext.getDefaultContext();
	if (ctx == null)
	  RuntimeRefErrors.raise_NULL_CONN_CTX();
	ExecutionContext.OracleContext ox = ctx.getExecutionContext() == null
	  ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();
	try {
	  String s="0CheckIn";
	  // The session date format is set before any file is read, so date conversions in this
	  // session use year/month/day with 24-hour time.
	  String sql="ALTER SESSION SET NLS_DATE_FORMAT = 'YYYY/MM/DD HH24:MI:SS'";
	  ox.prepareOracleStatement(ctx,s,sql);
	  ox.oracleExecuteUpdate();
	}
	finally { ox.oracleClose();}
      }
    catch(SQLException e)
      {
	System.err.println("Error: " + e);
	System.err.println("Problem while setting NLS_DATE_FORMAT variable.");
	// A failure to connect or to set the format ends the run with status 1 before any file is
	// processed.
	System.exit(1);
      }

    for (int i = 0; i < args.length; i++)
      {
	String arg = args[i];
	// Arguments without a leading dash and unrecognised options are skipped.
	if (arg.startsWith("-"))
	  {
	    arg = arg.substring(1);
	    if (arg.equals("h"))
	      {
		printUsage();
		System.exit(0);
	      }
	    if (arg.equals("d"))
	      debug=1;
	    if (arg.equals("p"))
	      populate=1;
	     if (arg.equals("x"))
	       {
		 // The pre-increment consumes the next argument as the file name, so the loop does not
		 // examine it again as an option.
		 if (++i == args.length)
		   {
		     System.err.println("error: Missing argument to -x option.");
		     printUsage();
		     System.exit(1);
		   }
		 else filexml = new String(args[i]);
	       }
	    if (arg.equals("f"))
	      {
		if (++i == args.length)
		  {
		    System.err.println("error: Missing argument to -f option.");
		    printUsage();
		    System.exit(1);
		  }
		/* Launch SAXExtract program */
		new SAXExtract (args[i],debug,populate,filexml);
	      }
	  }
      }

    /* Commit changes */
    try
      {
	ctx = DefaultContext.getDefaultContext();
	ExecutionContext.OracleContext ox = ctx.getExecutionContext() == null
	  ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext();
	// One commit covers every file; any System.exit reached earlier ends the run before this
	// commit.
	ox.oracleCommit(ctx);
      }
    catch(SQLException e)
      {
	System.err.println("Exception: " + e);
	System.err.println("Problem while commiting changes.");
	System.exit(1);
      }
  }

  private static void printUsage()
  {
    System.err.println("Checks in Hardware Information from XML format into Database.");
    System.err.println();
    System.err.println("Usage: java CheckIn [-h] [-d] [-p] [-x file] {-f file}");
    System.err.println();
    System.err.println("Options:");
    System.err.println("  -h\t\tHelp.");
    System.err.println("  -x file\tSpecify XML difference file.");
    System.err.println("  -f file\tSpecify XML import file.");
    System.err.println("  -d\t\tDebugging mode.");
    System.err.println("  -p\t\tPopulation mode.");
    System.err.println();
  }

}
