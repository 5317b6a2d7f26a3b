/*
 * Command-line entry point: parses flags, loads the mapping from the configuration file through
 * jsonMapping.readMap, then passes the XML file name, verbosity and that mapping to the smlReader
 * constructor. Both files are required; a missing one exits with status 1.
 */
package smlr;

import json.jsonMapping;

public class Main {

	public static void main(String[] argv) {
		// Invoke smlr	
		if (argv.length == 0)	{
			printUsage();
			System.exit(1);
		}

		Boolean		flagVerbose;
		String		configFile;
		String		xmlFile;
		int			i;
		String		argument;
		
		// Parse the options.
		i = 0;
		flagVerbose = false ;
		configFile = null ;
		xmlFile = null ;
		jsonMapping jsonMap = new jsonMapping() ;
		
		// Arguments without a leading dash are skipped, and a repeated -c or -i keeps the last
		// value.
		while (i < argv.length) {

			argument = argv[i];
			// Options
			if (argument.startsWith("-")) {
				String option = argument.substring(1);
				
				if (option.equals("h")) {
					printUsage();
					System.exit(1);
				}
				
				if (option.equals("v")) {
					flagVerbose = true;
				}
				
				if (option.equals("c")) {
					// The pre-increment consumes the next argument as the file name; if the option
					// is last, the program exits with status -1.
					if (++i == argv.length) {
						System.err.println("error: Missing argument to -c option.");
						printUsage();
						System.exit(-1);
					}
					configFile = new String(argv[i]);
				}
				
				if (option.equals("i")) {
					if (++i == argv.length) {
						System.err.println("error: Missing argument to -i option.");
						printUsage();
						System.exit(-1);
					}
					xmlFile = new String(argv[i]);
				}
			}
			i++;
		}
		
		// Both a configuration file and an XML file are required.
		if (configFile == null) {
		    System.err.println("Error: No configuration file specified.\n");
		    System.exit(1);
		} else {
			// The configuration is read before the XML file name is checked, so a missing -i is
			// reported only after the mapping has been loaded.
			jsonMap.readMap(configFile, flagVerbose);
		}
		
		if (xmlFile == null) {
		    System.err.println("Error: No XML file specified.\n");
		    System.exit(1);
		} else {	
			new smlReader(xmlFile, flagVerbose, jsonMap);
		}
		
	} // End main

	private static void printUsage() {
			System.err.println("Convert extended StationXML 2.0 format to HT XML format.");
			System.err.println();
			System.err.println("Usage: java smlr [-h] [-v] {-c file} {-i file}");
			System.err.println();
			System.err.println("Options:");
			System.err.println("  -h                Help.");
			System.err.println("  -v                Verbose mode.");
			System.err.println("  -c file           Specify configuration file.");
			System.err.println("  -i file           Specify XML file to import.");
			System.err.println();
		}

}
