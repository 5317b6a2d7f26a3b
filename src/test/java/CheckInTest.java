/*
 * Runs the CheckIn program through ProgramRun in a per-test temporary directory and checks its
 * exit code, its output and, through SQL queries, the rows it leaves. Round trips copy input files
 * from the checkin resources, import them with -p, then run CheckOut and require its file to equal
 * the resource text exactly. Other tests cover difference files, loading the same file again, a
 * run without -p, and failures that must leave the tables empty. Imports that depend on others,
 * such as a sensor on its polynomial, are passed after them on the command line.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Imports hand-made files, indented as CheckOut and smlr write them, and checks what comes back. */
class CheckInTest
{
    /**
     * JUnit supplies a fresh directory for each test, so files copied or written by one test do
     * not reach another.
     */
    @TempDir
    Path dir;

    private static final String POLY = "Polynomial.POLY1.xml";
    private static final String SENSOR = "Sensor.SN100.xml";
    private static final String PREAMP = "Preamp.PA1.xml";
    private static final String DATALOGGER = "Datalogger.DL1.xml";
    private static final String FILTER = "FilterChain.FC1.xml";
    private static final String STATION = "Station.XX.ABC.xml";

    private ProgramRun checkIn(String... args) throws Exception
    {
        return ProgramRun.run(dir, "CheckIn", args);
    }

    /** Imports the files with -p, exports the object with CheckOut and compares it with the file. */
    private void roundTrip(String file, String option, String name, String... imports) throws Exception
    {
        // The inputs and FIR_1.b41.src are copied into dir; FIR_1.b41.src is copied for every
        // round trip, whatever is imported.
        ProgramRun.copy(dir, "checkin", imports);
        ProgramRun.copy(dir, "checkin", "FIR_1.b41.src");
        // One -p, then an -f pair for each import in the given order; for POLY and SENSOR the
        // array is -p -f POLY -f SENSOR, five entries.
        String[] args = new String[1 + 2 * imports.length];
        args[0] = "-p";
        for (int i = 0; i < imports.length; i++) {
            args[1 + 2 * i] = "-f";
            args[2 + 2 * i] = imports[i];
        }
        ProgramRun in = checkIn(args);
        assertEquals(0, in.exit, in.err);
        // The copied input is removed so the comparison below reads the file CheckOut writes, not
        // the one copy placed there.
        Files.delete(dir.resolve(file));
        ProgramRun out = ProgramRun.run(dir, "CheckOut", option, name);
        assertEquals(0, out.exit, out.err);
        // Exact string equality: indentation, attribute order and number formats must all come
        // back as in the resource.
        assertEquals(ProgramRun.resource("checkin/" + file), Files.readString(dir.resolve(file)));
    }

    @Test
    void polynomialComesBackFromCheckOut() throws Exception
    {
        roundTrip(POLY, "-o", "POLY1", POLY);
    }

    @Test
    void sensorComesBackFromCheckOut() throws Exception
    {
        roundTrip(SENSOR, "-e", "SN100", POLY, SENSOR);
    }

    @Test
    void preamplifierComesBackFromCheckOut() throws Exception
    {
        roundTrip(PREAMP, "-p", "PA1", PREAMP);
    }

    @Test
    void dataloggerComesBackFromCheckOut() throws Exception
    {
        roundTrip(DATALOGGER, "-d", "DL1", DATALOGGER);
    }

    @Test
    void filterChainComesBackFromCheckOutWithItsCoefficients() throws Exception
    {
        roundTrip(FILTER, "-f", "FC1", FILTER);
        // Rows come back as strings; the cast makes the two coefficients compare as the text 0.25
        // and 0.5.
        assertEquals(List.of(List.of("1", "0.25"), List.of("2", "0.5")),
                ProgramRun.rows(dir, "SELECT coeff_nb, CAST(coefficient AS VARCHAR) FROM FILTER_FIR_DATA ORDER BY coeff_nb"));
    }

    @Test
    void stationComesBackFromCheckOut() throws Exception
    {
        // Every part the station file refers to is imported first, in dependency order, with the
        // station last.
        roundTrip(STATION, "-s", "XX.ABC", POLY, SENSOR, PREAMP, DATALOGGER, FILTER, STATION);
    }

    @Test
    void differenceFileWithOnlyANewEndUpdatesOnlyOffdate() throws Exception
    {
        ProgramRun.copy(dir, "checkin", DATALOGGER);
        assertEquals(0, checkIn("-p", "-f", DATALOGGER).exit);
        // data_id and lddate before the change; the equality check below shows the difference file
        // neither adds rows nor restamps the existing ones.
        List<List<String>> before = ProgramRun.rows(dir, "SELECT data_id, lddate FROM DATALOGGER ORDER BY data_id");

        String changed = ProgramRun.resource("checkin/" + DATALOGGER)
                .replace("end=\"3000/01/01 00:00:00\" firmware_number=\"1.3\"", "end=\"2010/01/01 00:00:00\" firmware_number=\"1.3\"");
        ProgramRun.write(dir.resolve("new.xml"), changed);
        // The diff file is the new text plus an UPDATE processing instruction naming the old end,
        // placed right after the software_number attribute.
        ProgramRun.write(dir.resolve("diff.xml"), changed.replace("software_number=\"8\">",
                "software_number=\"8\">\n            <?UPDATE end FROM 3000/01/01 00:00:00?>"));
        ProgramRun r = checkIn("-p", "-x", "diff.xml", "-f", "new.xml");
        assertEquals(0, r.exit, r.err);
        assertTrue(r.out.contains("UPDATE end"), r.out);

        assertEquals(before, ProgramRun.rows(dir, "SELECT data_id, lddate FROM DATALOGGER ORDER BY data_id"));
        // Only the second row's offdate moves, from the year 3000 end to 2010-01-01; the first row
        // keeps 2005.
        assertEquals(List.of(List.of("2005-01-01 00:00:00"), List.of("2010-01-01 00:00:00")),
                ProgramRun.rows(dir, "SELECT offdate FROM DATALOGGER ORDER BY data_id"));
        // The board count stays at three, so no boards are inserted again.
        assertEquals("3", ProgramRun.rows(dir, "SELECT count(*) FROM DATALOGGER_BOARD").get(0).get(0));
    }

    @Test
    void reloadingADataloggerRecordsItsIdsAndBoardsOnce() throws Exception
    {
        ProgramRun.copy(dir, "checkin", DATALOGGER);
        // The same file twice in one run and once more in a second run must still leave a single
        // set of rows.
        assertEquals(0, checkIn("-p", "-f", DATALOGGER, "-f", DATALOGGER).exit);
        assertEquals(0, checkIn("-p", "-f", DATALOGGER).exit);
        // Six serial number map entries and exactly two datalogger rows, ids 5 and 6, after three
        // loads of the file.
        assertEquals(List.of(List.of("A", "1"), List.of("A", "2"), List.of("A", "3"), List.of("A", "4"),
                List.of("I", "1"), List.of("I", "2")),
                ProgramRun.rows(dir, "SELECT type, id FROM SERIALNBMAP ORDER BY type, id"));
        assertEquals(List.of(List.of("5"), List.of("6")), ProgramRun.rows(dir, "SELECT data_id FROM DATALOGGER ORDER BY data_id"));
    }

    @Test
    void withoutPopulateNothingIsWritten() throws Exception
    {
        ProgramRun.copy(dir, "checkin", POLY, DATALOGGER);
        // Runs with -d but no -p: the summary line for the module is printed, yet both tables stay
        // empty.
        ProgramRun r = checkIn("-d", "-f", POLY, "-f", DATALOGGER);
        assertEquals(0, r.exit, r.err);
        assertTrue(r.out.contains("    Module: 3 | 209715.0"), r.out);
        assertEquals(List.of(List.of("0", "0")),
                ProgramRun.rows(dir, "SELECT (SELECT count(*) FROM RESPONSE_PN), (SELECT count(*) FROM DATALOGGER)"));
    }

    @Test
    void unknownPolynomialRollsTheRunBack() throws Exception
    {
        ProgramRun.copy(dir, "checkin", PREAMP, SENSOR);
        // The preamp comes first and imports on its own elsewhere; the sensor then fails on its
        // missing polynomial, and the zero counts show the preamp is rolled back too.
        ProgramRun r = checkIn("-p", "-f", PREAMP, "-f", SENSOR);
        assertEquals(1, r.exit);
        assertTrue(r.out.contains("Error: Polynomial POLY1 not found."), r.out);
        assertEquals(List.of(List.of("0", "0", "0")),
                ProgramRun.rows(dir, "SELECT (SELECT count(*) FROM FILAMP), (SELECT count(*) FROM SENSOR), (SELECT count(*) FROM RESPONSE)"));
    }

    @Test
    void fileThatCannotBeParsedIsReportedAndNothingIsCommitted() throws Exception
    {
        ProgramRun.copy(dir, "checkin", POLY);
        ProgramRun.write(dir.resolve("broken.xml"), "<hardware type=\"sensor\">");
        // POLY comes before the broken file, yet RESPONSE_PN stays empty, so the parse failure
        // leaves nothing committed from the run.
        ProgramRun r = checkIn("-p", "-f", POLY, "-f", "broken.xml");
        assertEquals(1, r.exit);
        assertTrue(r.err.contains("error: Unable to parse broken.xml"), r.err);
        assertEquals("0", ProgramRun.rows(dir, "SELECT count(*) FROM RESPONSE_PN").get(0).get(0));
    }

    @Test
    void fileOptionWithoutANameIsReported() throws Exception
    {
        // -f as the last argument has no name after it; the message goes to standard error and the
        // exit code is 1.
        ProgramRun r = checkIn("-f");
        assertEquals(1, r.exit);
        assertTrue(r.err.startsWith("error: Missing argument to -f option."), r.err);
    }
}
