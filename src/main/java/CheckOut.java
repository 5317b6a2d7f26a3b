/*
 * Connects to an Oracle database with settings from connect.properties, sets the session date
 * format, then scans the arguments in order. Each of -e, -p, -d, -o, -f and -s takes the next
 * argument as its value and passes it to the constructor of a matching object, so several options
 * in one run build several objects, one after another.
 */
import java.sql.SQLException;

import oracle.sqlj.runtime.Oracle;

import sqlj.runtime.ExecutionContext;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.ref.DefaultContext;

public class CheckOut
{
	public static void main( String[] args )
	{
		// With no arguments the usage is printed and the run ends with status 0 before any
		// connection is attempted.
		if( args.length == 0 )
		{
			printUsage();
			System.exit(0);
		}

		String fullFileName = new String("connect.properties");
		try {
		// Settings come from connect.properties; a failure is printed and ends the run with status 1.
		Oracle.connect(CheckOut.class, fullFileName);

		DefaultContext ctx = DefaultContext.getDefaultContext();
		if (ctx == null) {
		RuntimeRefErrors.raise_NULL_CONN_CTX();
		}
		// A null execution context is reported through the SQLJ runtime instead of being
		// dereferenced.
		ExecutionContext.OracleContext ec1 = ((ctx.getExecutionContext() == null) ? ExecutionContext.raiseNullExecCtx() : ctx.getExecutionContext().getOracleContext());
		try {
		ec1.prepareOracleStatement(ctx,
		"0CheckOut",
		"ALTER SESSION SET NLS_DATE_FORMAT = 'YYYY/MM/DD HH24:MI:SS'"
		);
		ec1.oracleExecuteUpdate();
		} finally {
		// Runs in finally so the statement is closed even when the update fails.
		ec1.oracleClose();
		}
		} catch( SQLException e ) {
		System.err.println("Error: " + e);
		System.exit(1);
		}

		// Command line arguments
		for( int i = 0; i < args.length ; i++ )
		{
			String opt = args[i] ;

			// Arguments without a leading dash, and dashed options that match none of the checks,
			// are ignored.
			if( opt.startsWith("-") )
			{
				opt = opt.substring(1);

				// Help exits at once, but earlier options have already run: '-e X -h' builds the
				// sensor object first.
				if( opt.equals("h") )
				{
					printUsage();
					System.exit(0);
				}

				if( opt.equals("e") )
				{
					// Pre-incrementing i both checks for and consumes the value; for args {"-e"},
					// i becomes 1, equal to the length, so the missing-argument error ends the
					// run.
					if( ++i == args.length )
					{
						System.err.println("error: Missing argument to -e option.");
						printUsage();
						System.exit(1);
					}
					new CODOMSensor( args[i] ) ;
				}

				if( opt.equals("p") )
				{
					if( ++i == args.length )
					{
						System.err.println("error: Missing argument to -p option.");
						printUsage();
						System.exit(1);
					}
					new CODOMPreamp( args[i] ) ;
				}

				if( opt.equals("d") )
				{
					if( ++i == args.length )
					{
						System.err.println("error: Missing argument to -d option.");
						printUsage();
						System.exit(1);
					}
					new CODOMDatlog( args[i] ) ;
				}

				if( opt.equals("o") )
				{
					if( ++i == args.length )
					{
						System.err.println("error: Missing argument to -o option.");
						printUsage();
						System.exit(1);
					}
					new CODOMPoly( args[i] ) ;
				}

				if( opt.equals("f") )
				{
					if( ++i == args.length )
					{
						System.err.println("error: Missing argument to -f option.");
						printUsage();
						System.exit(1);
					}
					new CODOMFilter( args[i] ) ;
				}

				if( opt.equals("s") )
				{
					if( ++i == args.length )
					{
						System.err.println("error: Missing argument to -s option.");
						printUsage();
						System.exit(1);
					}
					// The value is passed unchanged; the net.sta form shown in the usage is not
					// checked here.
					new CODOMStation( args[i] ) ;
				}
			}

		} 

	}

	private static void printUsage() {
		   System.err.println("Checks out Hardware Information from database into XML format.");
		   System.err.println();
		   System.err.println("Usage: java CheckOut [-h] [-e string] [-p string] [-d string]");
		   System.err.println("                     [-o string] [-f string] [-s string.string]");
		   System.err.println();
		   System.err.println("Options:");
		   System.err.println("  -h\t\tHelp.");
		   System.err.println("  -e serial_nb\tSpecify sensor serial number.");
		   System.err.println("  -p serial_nb\tSpecify preamplifier serial number.");
		   System.err.println("  -d serial_nb\tSpecify datalogger serial number.");
		   System.err.println("  -o name\tSpecify polynomial name.");
		   System.err.println("  -f name\tSpecify filter sequence name.");
		   System.err.println("  -s net.sta\tSpecify network & site codes.");
		   System.err.println();
	}
}
