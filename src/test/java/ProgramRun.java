import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;

/**
 * Runs a program of the toolset the way README starts it: its own JVM, the build's classes and
 * jars, a fresh working directory that holds the database and the files written.
 */
final class ProgramRun
{
    final int exit;
    final String out;
    final String err;

    private ProgramRun(int exit, String out, String err)
    {
        this.exit = exit;
        this.out = out;
        this.err = err;
    }

    static ProgramRun run(Path dir, String mainClass, String... args) throws IOException, InterruptedException
    {
        List<String> cmd = new ArrayList<>();
        cmd.add(Paths.get(System.getProperty("java.home"), "bin", "java").toString());
        cmd.add("-cp");
        cmd.add(Paths.get("target/classes").toAbsolutePath() + java.io.File.pathSeparator
                + Paths.get("target/lib").toAbsolutePath() + java.io.File.separator + "*");
        cmd.add(mainClass);
        cmd.addAll(List.of(args));
        Path out = Files.createTempFile("out", ".txt");
        Path err = Files.createTempFile("err", ".txt");
        Process p = new ProcessBuilder(cmd).directory(dir.toFile())
                .redirectOutput(out.toFile()).redirectError(err.toFile()).start();
        int exit = p.waitFor();
        return new ProgramRun(exit, Files.readString(out), Files.readString(err));
    }

    /** The program's own database in dir, opened as connect.properties opens it. */
    static Connection database(Path dir) throws IOException, SQLException
    {
        Properties props = new Properties();
        try (InputStream in = ProgramRun.class.getResourceAsStream("/connect.properties")) {
            props.load(in);
        }
        String url = props.getProperty("sqlj.url").replace("jdbc:h2:./", "jdbc:h2:" + dir.toAbsolutePath() + "/");
        return DriverManager.getConnection(url, props.getProperty("sqlj.user"), props.getProperty("sqlj.password"));
    }

    static void sql(Path dir, String... statements) throws IOException, SQLException
    {
        try (Connection c = database(dir); Statement st = c.createStatement()) {
            for (String s : statements) st.execute(s);
        }
    }

    /** Rows of a query, each as its columns' text. */
    static List<List<String>> rows(Path dir, String query) throws IOException, SQLException
    {
        List<List<String>> rows = new ArrayList<>();
        try (Connection c = database(dir); Statement st = c.createStatement(); ResultSet rs = st.executeQuery(query)) {
            int n = rs.getMetaData().getColumnCount();
            while (rs.next()) {
                List<String> row = new ArrayList<>();
                for (int i = 1; i <= n; i++) row.add(rs.getString(i));
                rows.add(row);
            }
        }
        return rows;
    }

    /** The text an XPath expression gives on an XML file. */
    static String xpath(Path file, String expression) throws Exception
    {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file.toFile());
        return XPathFactory.newInstance().newXPath().evaluate(expression, doc);
    }

    static void write(Path file, String text) throws IOException
    {
        Files.write(file, text.getBytes(StandardCharsets.UTF_8));
    }

    /** A test data file from the classpath, as text. */
    static String resource(String name) throws IOException
    {
        try (InputStream in = ProgramRun.class.getResourceAsStream("/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Copies test data files from folder on the classpath into dir, under their own names. */
    static void copy(Path dir, String folder, String... names) throws IOException
    {
        for (String name : names) write(dir.resolve(name), resource(folder + "/" + name));
    }
}
