/*
 * Holds a help table of contents and index, either given directly or built from a resource bundle
 * named after a class.
 */
package net.brirodor.gui.navigation;

import java.util.*;

public class NavigationInfoImpl implements NavigationInfo {
	private final NavigationToc toc;
	private final NavigationIndex index;

	public NavigationInfoImpl(NavigationToc toc, NavigationIndex index) {
		this.toc = toc;
		this.index = index;
	}

	/**
	 * Reads help_title, help_text and help_index; the index is split on comma plus space and every
	 * keyword points to the one title, so "tags, bitrate" yields two entries.
	 */
	public NavigationInfoImpl(Class type) {
		ResourceBundle bundle = ResourceBundle.getBundle(type.getName());
		String title = bundle.getString("help_title");
		Map tocEntries = Collections.singletonMap(title, bundle.getString("help_text")), indexEntries = new HashMap();
		for (String keyword : bundle.getString("help_index").split(", ")) indexEntries.put(keyword, title);
		toc = () -> tocEntries;
		index = () -> indexEntries;
	}

	public NavigationToc getTableOfContents() { return toc; }

	public NavigationIndex getIndex() { return index; }
}
