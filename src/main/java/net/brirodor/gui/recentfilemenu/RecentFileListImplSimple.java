/*
 * Keeps file names newest first, capped at a maximum, and notifies listeners after each addition.
 */
package net.brirodor.gui.recentfilemenu;

import java.util.*;

public class RecentFileListImplSimple implements RecentFileList {
	private final LinkedList<String> entries = new LinkedList<>();
	private final List<RecentFileListListener> listeners = new ArrayList<>();
	/**
	 * Starts at 0, which empties the list on every add until a limit is set.
	 */
	private int maxEntryCount;

	public void setMaxEntryCount(int maxEntryCount) { this.maxEntryCount = maxEntryCount; }

	public void addRecentFileListListener(RecentFileListListener listener) { listeners.add(listener); }

	public void add(String fileName) {
		// Removing first moves a repeated name to the front instead of listing it twice; with
		// limit 2 and [b, a], adding a gives [a, b], then adding c gives [c, a].
		entries.remove(fileName);
		entries.addFirst(fileName);
		while (entries.size() > maxEntryCount) entries.removeLast();
		for (RecentFileListListener listener : listeners) listener.recentFileListModified(this);
	}

	public int getAvailableEntryCount() { return entries.size(); }

	/**
	 * Hands out the list itself, not a copy.
	 */
	public List<String> getAvailableEntries() { return entries; }
}
