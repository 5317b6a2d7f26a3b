/*
 * Seeds the database through ProgramRun.sql, runs CheckOut, and checks its exit code, its messages
 * and the XML files it writes, read back with XPath. seedSensor builds one sensor with its units,
 * component, response and pole-zero rows; the station test adds station rows that point at that
 * sensor. Other tests cover the usage text, names that are not found, a null offdate written as an
 * empty end, and a target path that cannot be written.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CheckOutTest
{
    @TempDir
    Path dir;

    /**
     * SQL date expressions used as ondate and offdate; the tests expect them back as 2001/06/15
     * 00:00:00 and 3000/01/01 00:00:00 in the begin and end attributes.
     */
    private static final String ON = "TO_DATE('2001/06/15 00:00:00', 'YYYY/MM/DD HH24:MI:SS')";
    private static final String OFF = "TO_DATE('3000/01/01 00:00:00', 'YYYY/MM/DD HH24:MI:SS')";

    private void seedSensor() throws Exception
    {
        // Unit 1 is M/S and unit 2 is V; component 1 of sensor 1 points at response sequence 10,
        // whose row has unit_in 1 and pz_id 5, and pz_id 5 holds one pole at (-0.037, 0.037) and
        // one zero at the origin.
        ProgramRun.sql(dir,
            "INSERT INTO D_UNIT (id, name) VALUES (1, 'M/S'), (2, 'V')",
            "INSERT INTO SENSOR (sensor_id, name, serial_nb, ondate, offdate, nb_component, lddate)"
                + " VALUES (1, 'STS-2', 'SN100', " + ON + ", " + OFF + ", 1, SYSDATE)",
            "INSERT INTO SENSOR_COMPONENT (sensor_id, component_nb, channel_comp, component_type, sensitivity, frequency, seqresp_id)"
                + " VALUES (1, 1, 'Z', 'Z', 1500.0, 1.0, 10)",
            "INSERT INTO RESPONSE (seqresp_id, resp_nb, resp_type, resp_id, unit_in, unit_out, r_type)"
                + " VALUES (10, 1, 'Z', 5, 1, 2, 'A')",
            "INSERT INTO RESPONSE_PZ (pz_id, pz_nb, type, r_value, i_value) VALUES (5, 1, 'P', -0.037, 0.037), (5, 2, 'Z', 0, 0)");
    }

    @Test
    void noArgumentsPrintsUsage() throws Exception
    {
        ProgramRun r = ProgramRun.run(dir, "CheckOut");
        assertEquals(0, r.exit);
        // Without arguments CheckOut prints its usage to standard error and still exits 0.
        assertTrue(r.err.contains("Usage: java CheckOut"), r.err);
    }

    @Test
    void sensorIsWrittenWithTimesComponentsAndResponse() throws Exception
    {
        seedSensor();
        ProgramRun r = ProgramRun.run(dir, "CheckOut", "-e", "SN100");
        assertEquals(0, r.exit, r.err);
        Path file = dir.resolve("Sensor.SN100.xml");
        assertEquals("2001/06/15 00:00:00", ProgramRun.xpath(file, "/hardware[@type='sensor']/sensor[@serial_number='SN100']/time/@begin"));
        assertEquals("3000/01/01 00:00:00", ProgramRun.xpath(file, "//time/@end"));
        assertEquals("STS-2", ProgramRun.xpath(file, "//time/identification"));
        // The expected M/S is the name of unit 1, the unit_in of the component's response row.
        assertEquals("M/S", ProgramRun.xpath(file, "//component[@type='Z']/@units"));
        assertEquals("1500.0", ProgramRun.xpath(file, "//component/sensitivity"));
        assertEquals("-0.037", ProgramRun.xpath(file, "//response/complex_pole/@real"));
        assertEquals("0.037", ProgramRun.xpath(file, "//response/complex_pole/@imag"));
        // count() yields a number, read here as the string 1: the single Z row of pz_id 5.
        assertEquals("1", ProgramRun.xpath(file, "count(//response/complex_zero)"));
    }

    @Test
    void stationIsWrittenWithItsEpochAndSensor() throws Exception
    {
        seedSensor();
        // The component connects to hard type D, number 1, physical channel 3; the test expects a
        // connection of type digitizer on channel 3.
        ProgramRun.sql(dir,
            "INSERT INTO STATION (sta, net, lat, lon, elev, staname, nb_sensor, nb_filamp, nb_digi, nb_data, ondate, offdate)"
                + " VALUES ('ABC', 'XX', 45.5, 6.25, 1200, 'Alpha site', 1, 0, 0, 0, " + ON + ", " + OFF + ")",
            "INSERT INTO STATION_SENSOR (sta, net, sensor_nb, sensor_id, lat, lon, elev, edepth, nb_component, ondate, offdate)"
                + " VALUES ('ABC', 'XX', 1, 1, 45.5, 6.25, 1200, 2.5, 1, " + ON + ", " + OFF + ")",
            "INSERT INTO STATION_SENSOR_COMPONENT (sta, net, sensor_nb, component_nb, next_hard_type, next_hard_nb,"
                + " next_hard_pchannel, azimuth, dip, ondate, offdate)"
                + " VALUES ('ABC', 'XX', 1, 1, 'D', 1, 3, 0, -90, " + ON + ", " + OFF + ")");
        ProgramRun r = ProgramRun.run(dir, "CheckOut", "-s", "XX.ABC");
        assertEquals(0, r.exit, r.err);
        Path file = dir.resolve("Station.XX.ABC.xml");
        assertEquals("Alpha site", ProgramRun.xpath(file, "/station[@code='ABC'][@network='XX']/@name"));
        assertEquals("2001/06/15 00:00:00", ProgramRun.xpath(file, "/station/time/@begin"));
        assertEquals("45.5", ProgramRun.xpath(file, "/station/time/coordinates/latitude"));
        // Sensor number 1 of the station refers to sensor_id 1, so the serial SN100 from
        // seedSensor is expected.
        assertEquals("SN100", ProgramRun.xpath(file, "//sensors/sensor[@number='1']/@serial_number"));
        assertEquals("digitizer", ProgramRun.xpath(file, "//sensor/components/component/connection/@type"));
        assertEquals("3", ProgramRun.xpath(file, "//sensor/components/component/connection/@channel"));
    }

    @Test
    void unknownSerialOrNameIsReportedAsAFailureAndNothingIsWritten() throws Exception
    {
        ProgramRun r = ProgramRun.run(dir, "CheckOut", "-e", "NOPE");
        // Not found is exit 1 with the message on standard output, not standard error, and no file
        // is created.
        assertEquals(1, r.exit, r.err);
        assertTrue(r.out.contains("Error: Sensor NOPE not found."), r.out);
        assertFalse(Files.exists(dir.resolve("Sensor.NOPE.xml")));
        r = ProgramRun.run(dir, "CheckOut", "-o", "NOPE");
        assertEquals(1, r.exit, r.err);
        assertTrue(r.out.contains("Error: Polynomial NOPE not found."), r.out);
    }

    @Test
    void currentSensorAndPreampAreWrittenWithAnEmptyEnd() throws Exception
    {
        seedSensor();
        // A null offdate on the sensor and on the new preamp; one run with both -e and -p writes
        // both files.
        ProgramRun.sql(dir, "UPDATE SENSOR SET offdate = NULL",
            "INSERT INTO FILAMP (filamp_id, name, serial_nb, ondate, offdate, nb_pchannel) VALUES (1, 'PX', 'PA1', " + ON + ", NULL, 0)");
        ProgramRun r = ProgramRun.run(dir, "CheckOut", "-e", "SN100", "-p", "PA1");
        assertEquals(0, r.exit, r.err);
        // The end read from the time element whose begin is the ON date is empty for both files.
        assertEquals("", ProgramRun.xpath(dir.resolve("Sensor.SN100.xml"), "//time[@begin='2001/06/15 00:00:00']/@end"));
        assertEquals("", ProgramRun.xpath(dir.resolve("Preamp.PA1.xml"), "//time[@begin='2001/06/15 00:00:00']/@end"));
    }

    @Test
    void fileThatCannotBeWrittenFailsTheRun() throws Exception
    {
        ProgramRun.copy(dir, "checkin", "Polynomial.POLY1.xml");
        // The polynomial is loaded through CheckIn so that CheckOut has something to export.
        assertEquals(0, ProgramRun.run(dir, "CheckIn", "-p", "-f", "Polynomial.POLY1.xml").exit);
        Files.delete(dir.resolve("Polynomial.POLY1.xml"));
        // A directory now stands where CheckOut writes its file, so the write fails and the run
        // must end with exit 1.
        Files.createDirectory(dir.resolve("Polynomial.POLY1.xml"));
        assertEquals(1, ProgramRun.run(dir, "CheckOut", "-o", "POLY1").exit);
    }
}
