/*
 * Chooser filter that shows directories and files whose names end, ignoring case, with the pattern
 * minus its first character.
 */
package net.brirodor.gui.widget;

import java.io.File;
import javax.swing.filechooser.FileFilter;

public class GuiFileFilter extends FileFilter {
	private final String ending, description;

	public GuiFileFilter(String pattern, String description) {
		// For a pattern such as *.mp3 the ending becomes .mp3, so Song.MP3 matches; an empty
		// pattern throws here.
		ending = pattern.substring(1).toLowerCase();
		this.description = description;
	}

	public boolean accept(File file) { return file.isDirectory() || file.getName().toLowerCase().endsWith(ending); }

	public String getDescription() { return description; }
}
