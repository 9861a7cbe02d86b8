/*
 * Holds configuration items by name and moves them to and from a properties file. Each item's
 * string array is stored as one value joined with newlines and split again on load.
 */
package net.brirodor.config;

import java.io.*;
import java.util.*;

public class ConfigData {
	private final Map<String, ConfigItem> items = new HashMap<>();

	/**
	 * Creates an empty item on first lookup, so every caller asking for one name shares the same
	 * object.
	 */
	public ConfigItem getItem(String name) { return items.computeIfAbsent(name, ConfigItem::new); }

	public void load(File file) throws IOException {
		if (!file.exists()) return;
		Properties props = new Properties();
		try (Reader in = new FileReader(file)) { props.load(in); }
		for (String name : props.stringPropertyNames()) getItem(name).strings = props.getProperty(name).split("\n");
	}

	public void save(File file) {
		Properties props = new Properties();
		boolean modified = false;
		for (ConfigItem item : items.values()) {
			modified |= item.modified;
			if (item.writeable && item.strings != null) props.setProperty(item.name, String.join("\n", item.strings));
		}
		// Nothing is written unless some item was flagged modified; non-writeable items and items
		// without strings are left out.
		if (modified) try (Writer out = new FileWriter(file)) {
			props.store(out, null);
		} catch (IOException cause) {
			throw new UncheckedIOException(cause);
		}
	}
}
