/*
 * Merges several tables of contents in the order titles first appear; a repeated title takes the
 * later text but keeps its first position.
 */
package net.brirodor.gui.navigation;

import java.util.*;

public class NavigationTocImpl implements NavigationToc {
	private final Map entries = new LinkedHashMap();

	public NavigationTocImpl(NavigationToc[] tocs) {
		for (NavigationToc toc : tocs) entries.putAll(toc.getEntries());
	}

	public Map getEntries() { return entries; }
}
