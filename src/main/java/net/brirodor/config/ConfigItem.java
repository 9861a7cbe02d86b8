/*
 * Holds one named configuration entry as a string array, with flags that decide whether
 * ConfigData.save writes it and whether saving happens at all.
 */
package net.brirodor.config;

public class ConfigItem {
	final String name;
	String[] strings;
	boolean writeable = true, modified;

	ConfigItem(String name) { this.name = name; }

	public String[] getStrings() { return strings; }

	public void setStrings(String[] strings) { this.strings = strings; }

	public int getInteger() throws ConfigException {
		try {
			// Only the first string is read; a null array, an empty array or non-numeric text all
			// become a ConfigException naming the item.
			return Integer.parseInt(strings[0]);
		} catch (RuntimeException cause) {
			throw new ConfigException("not a number: " + name);
		}
	}

	public void setWriteable(boolean writeable) { this.writeable = writeable; }

	public void setModified() { modified = true; }

	public void setUnmodified() { modified = false; }
}
