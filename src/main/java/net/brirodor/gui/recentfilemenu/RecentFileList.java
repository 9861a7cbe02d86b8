/*
 * List of file names offered for reopening, with a count of those available.
 */
package net.brirodor.gui.recentfilemenu;

public interface RecentFileList {
	void add(String fileName);

	int getAvailableEntryCount();

	java.util.List<String> getAvailableEntries();
}
