/*
 * Converts the classpath sample smlr/sample.xml with smlr.Main, under a JSON configuration written
 * as config.json in a fresh directory, then reads the XML files it writes through XPath. Some
 * tests check values in each output file and import those files with CheckIn and Populate_Cosmos
 * into the database in the same directory. Others try the shipped smlr.json and variants of the
 * sample made by text replacement, and check exit codes and messages for a wrong schema version,
 * an unreadable configuration and a missing input file.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Converts a small hand-made extended StationXML 3.0 sample that reaches every output. */
class SmlrTest
{
    @TempDir
    Path dir;

    /**
     * Copies the sample and writes the configuration on each call, then runs smlr.Main with dir as
     * working directory, so the output files land in dir under the names the assertions use.
     */
    private ProgramRun convert(String config) throws Exception
    {
        ProgramRun.copy(dir, "smlr", "sample.xml");
        ProgramRun.write(dir.resolve("config.json"), config);
        return ProgramRun.run(dir, "smlr.Main", "-c", "config.json", "-i", "sample.xml");
    }

    private String xpath(String file, String expression) throws Exception
    {
        return ProgramRun.xpath(dir.resolve(file), expression);
    }

    @Test
    void sampleGivesEveryKindOfFileWithItsValues() throws Exception
    {
        // With ACC-T1 mapped to AccelModelA under sensor, the sensor file's identification comes
        // out as ACC-T1; with the shipped configuration the same sensor keeps AccelModelA.
        ProgramRun r = convert("{ \"sensor\": { \"ACC-T1\": \"AccelModelA\" } }");
        assertEquals(0, r.exit, r.err);

        assertEquals("FS1", xpath("FilterChain.FS1.xml", "/hardware[@type='filter_chain']/filter_chain/@name"));
        assertEquals("E", xpath("FilterChain.FS1.xml", "//filter[1]/fir_filter[@name='FIR.1']/@symmetry"));
        assertEquals("-981.0", xpath("FilterChain.FS1.xml", "//filter[2]/response/complex_pole/@real"));
        // Carriage returns are removed so the comparison holds whatever line endings the file was
        // written with.
        assertEquals("fir_coeff: 0.25\nfir_coeff: 0.5\n", Files.readString(dir.resolve("FIR_1.b41.src")).replace("\r", ""));
        assertEquals("-10.0", xpath("Polynomial.POLY_1.xml", "//polynomial/lower_bound"));
        assertEquals("2", xpath("Polynomial.POLY_1.xml", "count(//coefficients/value)"));
        assertEquals("ACC-T1", xpath("Sensor.S_100.xml", "//sensor[@serial_number='S_100']/time/identification"));
        assertEquals("2.5", xpath("Sensor.S_100.xml", "//component[@units='g']/sensitivity"));
        assertEquals("1009.0", xpath("Sensor.S_100.xml", "//response/complex_pole/@imag"));
        assertEquals("10.0", xpath("Preamp.A1.xml", "//preamplifier[@identification='PreampX']/time/channel/gain"));
        assertEquals("419430.0", xpath("Datalogger.L1.xml", "//datalogger[@serial_number='L1']/time/board[@serial_number='B1']/module/sensitivity"));
        assertEquals("Test site,Pasadena,CA", xpath("Station.XX.STA1.xml", "/station[@code='STA1']/@name"));
        assertEquals("FS1", xpath("Station.XX.STA1.xml", "//logical_channel[@seed_channel='HNZ']/filter_chain"));
        assertEquals("R", xpath("Station.XX.STA1.xml", "//digitizer/channels/channel/@polarity"));
        assertEquals("S", xpath("Station.XX.STA1.xml", "//fixed_channel[@number='2']/@channel_type"));
        // One concat joins five values with '|' so a single assertion checks them all; each path
        // takes the first matching node in document order.
        assertEquals("3|12|1|4.0|Free field pad", xpath("Cosmos.xml",
                "concat(//site_code, '|', //ref_azimuth, '|', //sta_cha_nb, '|', //maxg, '|', //description)"));
    }

    @Test
    void filesSmlrWritesAreImported() throws Exception
    {
        assertEquals(0, convert("{ \"sensor\": {} }").exit);
        ProgramRun in = ProgramRun.run(dir, "CheckIn", "-p", "-f", "Polynomial.POLY_1.xml", "-f", "Sensor.S_100.xml",
                "-f", "Preamp.A1.xml", "-f", "Datalogger.L1.xml", "-f", "FilterChain.FS1.xml", "-f", "Station.XX.STA1.xml");
        assertEquals(0, in.exit, in.err);
        ProgramRun cosmos = ProgramRun.run(dir, "Populate_Cosmos", "-p", "-f", "Cosmos.xml");
        assertEquals(0, cosmos.exit, cosmos.err);
        // The four counts are joined with || into one text cell: one station, one datalogger, two
        // STATION_DATALOGGER_LCHANNEL rows and one COSMOS channel.
        assertEquals("1|1|2|1", ProgramRun.rows(dir, "SELECT (SELECT count(*) FROM STATION) || '|' || (SELECT count(*) FROM DATALOGGER)"
                + " || '|' || (SELECT count(*) FROM STATION_DATALOGGER_LCHANNEL) || '|' || (SELECT count(*) FROM COSMOS_CHANNEL)").get(0).get(0));
    }

    @Test
    void unmappedModelWithTheShippedConfigurationKeepsItsName() throws Exception
    {
        String shipped = Files.readString(Paths.get("src/main/resources/smlr.json"));
        assertEquals(0, convert(shipped).exit);
        assertEquals("AccelModelA", xpath("Sensor.S_100.xml", "//time/identification"));
    }

    private static final String STATION = "Station.XX.STA1.xml";

    /** Converts the sample with one replacement made. */
    private void convertReplacing(String sample, String from, String to) throws Exception
    {
        // Fails, with the searched text as its message, when the sample no longer contains that
        // text, so a replacement can never silently leave the sample unchanged.
        assertTrue(sample.contains(from), from);
        // Each variant is written to station.xml and converted at once, so the assertion after a
        // call reads the station file that call produced.
        ProgramRun.write(dir.resolve("station.xml"), sample.replace(from, to));
        ProgramRun r = ProgramRun.run(dir, "smlr.Main", "-c", "config.json", "-i", "station.xml");
        assertEquals(0, r.exit, r.err);
    }

    @Test
    void channelsWithoutPinBoardOrPackageStillGiveTheStationFile() throws Exception
    {
        ProgramRun.write(dir.resolve("config.json"), "{}");
        String sample = ProgramRun.resource("smlr/sample.xml");

        // No channel of the logger has a pin: both become fixed channels, numbered 1 and 2.
        convertReplacing(sample, "<sis:PinNumber>1</sis:PinNumber>\n        <sis:SensorSiteDescription>", "<sis:SensorSiteDescription>");
        assertEquals("2", xpath(STATION, "count(//datalogger/fixed_channels/fixed_channel)"));

        // The preamplified channel is linked to the logger itself, with no board.
        convertReplacing(sample, "<sis:SerialNumber>B1</sis:SerialNumber>\n            <sis:ModelName>BoardM</sis:ModelName><sis:Category>LOGGERBOARD",
                "<sis:SerialNumber>L1</sis:SerialNumber>\n            <sis:ModelName>LoggerQ</sis:ModelName><sis:Category>LOGGER");
        // An absent attribute and an empty one both give empty text here.
        assertEquals("", xpath(STATION, "//preamplifier/channels/channel/connection/@channel"));

        // A second channel on a second board that is calibrated but in no logger package.
        String channel = sample.substring(sample.indexOf("      <Channel code=\"HNZ\""), sample.indexOf("      <Channel code=\"LCQ\""));
        String board = sample.substring(sample.indexOf("      <sis:LoggerBoard>"), sample.indexOf("      <sis:LoggerPackage>"));
        // The board is duplicated as B2 in the sample itself, so the channel replacement below
        // works on a sample that already holds both boards.
        sample = sample.replace(board, board + board.replace("B1", "B2"));
        // The copy of HNZ becomes HNN on board B2 at pin 2.
        convertReplacing(sample, channel, channel + channel.replace("HNZ", "HNN").replace("B1", "B2").replace("<sis:PinNumber>1", "<sis:PinNumber>2"));
        assertEquals("2", xpath(STATION, "count(//digitizers/digitizer)"));
    }

    @Test
    void otherSchemaVersionEndsTheRun() throws Exception
    {
        // Only the schemaVersion attribute changes, and the run must end with exit code 2 and a
        // message naming the version found.
        ProgramRun.write(dir.resolve("sample.xml"), ProgramRun.resource("smlr/sample.xml").replace("schemaVersion=\"3.0\"", "schemaVersion=\"2.0\""));
        ProgramRun.write(dir.resolve("config.json"), "{}");
        ProgramRun r = ProgramRun.run(dir, "smlr.Main", "-c", "config.json", "-i", "sample.xml");
        assertEquals(2, r.exit);
        assertTrue(r.err.startsWith("Error[2]: Schema version is 2.0."), r.err);
    }

    @Test
    void unreadableConfigurationEndsTheRun() throws Exception
    {
        // A sensor entry given as an array instead of an object makes the configuration
        // unreadable; exit code 3 and the absent sensor file show the run stops before writing any
        // output.
        ProgramRun r = convert("{ \"sensor\": [ \"ACC-T1\" ] }");
        assertEquals(3, r.exit);
        assertTrue(r.err.contains("Error[3]: Could not read configuration file config.json"), r.err);
        assertFalse(Files.exists(dir.resolve("Sensor.S_100.xml")));
    }

    @Test
    void missingInputFileIsReported() throws Exception
    {
        ProgramRun.write(dir.resolve("config.json"), "{}");
        // No -i is given; only the message is checked, not the exit code.
        ProgramRun r = ProgramRun.run(dir, "smlr.Main", "-c", "config.json");
        assertTrue(r.err.contains("Error: No XML file specified."), r.err);
    }
}
