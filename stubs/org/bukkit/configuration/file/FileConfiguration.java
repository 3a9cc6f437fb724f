// Stand-in for the Bukkit API and server (see README).
package org.bukkit.configuration.file;

import java.io.*;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<String, Object> values = new LinkedHashMap<>();

	public FileConfiguration(File file) {	//Loads the file, if there is one.
		this.file = file;
		if (file.exists())
			try (Reader in = new FileReader(file)) {
				Map<String, Object> read = new Yaml().load(in);
				if (read != null)
					values.putAll(read);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
	}

	public String getString(String path, String def) {
		// A missing key with a null default gives "null" here, where Bukkit gives null.
		return String.valueOf(values.getOrDefault(path, def));
	}

	public int getInt(String path, int def) {
		return values.get(path) instanceof Number number ? number.intValue() : def;
	}

	public long getLong(String path, long def) {
		return values.get(path) instanceof Number number ? number.longValue() : def;
	}

	public double getDouble(String path, double def) {
		return values.get(path) instanceof Number number ? number.doubleValue() : def;
	}

	public boolean getBoolean(String path, boolean def) {
		return values.get(path) instanceof Boolean bool ? bool : def;
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	/**
	 * Bukkit's save needs a file; this one writes to the file it loaded.
	 */
	public void save() {
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = new FileWriter(file)) {
			new Yaml(options).dump(values, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
