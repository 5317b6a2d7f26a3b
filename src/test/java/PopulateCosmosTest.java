/*
 * Runs Populate_Cosmos in its own JVM on a Cosmos.xml copied into a fresh directory, then reads
 * COSMOS_CHANNEL back with ProgramRun.rows. One test loads the file twice, changing a value the
 * second time, to show that a reload updates the two rows rather than adding more. The other test
 * runs with -d in place of -p and finds the channel listed in the output but no row written.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Loads a Cosmos.xml of two channels, indented as smlr writes it. */
class PopulateCosmosTest
{
    @TempDir
    Path dir;

    /**
     * The casts give maxg and vperg as the database's own text, and descending seedchan puts HNZ
     * first, so row 0 is HNZ and its column 10 is vperg.
     */
    private static final String ROWS = "SELECT net, sta, seedchan, location, ondate, offdate, site_code, ref_azimuth,"
            + " sta_cha_nb, CAST(maxg AS VARCHAR), CAST(vperg AS VARCHAR), description FROM COSMOS_CHANNEL ORDER BY seedchan DESC";

    @Test
    void channelsAreLoadedAndALoadAgainUpdatesThem() throws Exception
    {
        ProgramRun.copy(dir, "cosmos", "Cosmos.xml");
        ProgramRun r = ProgramRun.run(dir, "Populate_Cosmos", "-p", "-f", "Cosmos.xml");
        assertEquals(0, r.exit, r.err);
        assertEquals(List.of(
                List.of("XX", "ABC", "HNZ", "--", "2010-05-01 00:00:00", "3000-01-01 00:00:00", "3", "12", "1", "2", "19.6133", "Free field"),
                List.of("XX", "ABC", "HNE", "00", "2012-01-01 00:00:00", "2015-06-30 23:59:59", "3", "12", "999", "0.0001", "0", "-")),
                ProgramRun.rows(dir, ROWS));

        ProgramRun.write(dir.resolve("Cosmos.xml"), ProgramRun.resource("cosmos/Cosmos.xml").replace("19.6133", "24.5"));
        r = ProgramRun.run(dir, "Populate_Cosmos", "-p", "-f", "Cosmos.xml");
        assertEquals(0, r.exit, r.err);
        List<List<String>> rows = ProgramRun.rows(dir, ROWS);
        assertEquals(2, rows.size());
        assertEquals("24.5", rows.get(0).get(10));
    }

    @Test
    void withoutPopulateNothingIsWritten() throws Exception
    {
        ProgramRun.copy(dir, "cosmos", "Cosmos.xml");
        ProgramRun r = ProgramRun.run(dir, "Populate_Cosmos", "-d", "-f", "Cosmos.xml");
        assertEquals(0, r.exit, r.err);
        assertTrue(r.out.contains(" Channel: XX.ABC.--.HNZ"), r.out);
        assertEquals(List.of(List.of("0")), ProgramRun.rows(dir, "SELECT count(*) FROM COSMOS_CHANNEL"));
    }
}
