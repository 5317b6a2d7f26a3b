package json;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The configuration of smlr: per category (such as "sensor"), the identification that each model
 * name of the input stands for, as {"sensor": {"<identification>": "<model name>"}}.
 */
public class jsonMapping {

	/** Category, then identification to model name, in file order. */
	private final Map<String, Map<String, String>> map = new LinkedHashMap<String, Map<String, String>>();

	public jsonMapping() {
	}

	/**
	 * Reads the configuration file. A file that cannot be read or is not of that form ends the run
	 * with status 3. With verbose, each entry is printed.
	 */
	public void readMap(String file, Boolean verbose) {
		try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
			JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
			for (Map.Entry<String, JsonElement> category : root.entrySet()) {
				Map<String, String> entries = new LinkedHashMap<String, String>();
				for (Map.Entry<String, JsonElement> entry : category.getValue().getAsJsonObject().entrySet()) {
					String model = entry.getValue().getAsJsonPrimitive().getAsString();
					entries.put(entry.getKey(), model);
					if (verbose) System.out.println("  " + category.getKey() + ": " + entry.getKey() + " --> " + model);
				}
				map.put(category.getKey(), entries);
			}
		} catch (IOException | RuntimeException e) {
			System.err.println("Error[3]: Could not read configuration file " + file);
			System.exit(3);
		}
	}

	/**
	 * The first identification of the category mapped to value, or value itself when none is.
	 */
	public String getReverseMap(String category, String value) {
		Map<String, String> entries = map.get(category);
		if (entries != null) {
			for (Map.Entry<String, String> entry : entries.entrySet()) {
				if (entry.getValue().equals(value)) return entry.getKey();
			}
		}
		return value;
	}

}
