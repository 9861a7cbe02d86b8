/*
 * Merges several help indexes into one map sorted by keyword; a later index overwrites an earlier
 * entry for the same keyword.
 */
package net.brirodor.gui.navigation;

import java.util.*;

public class NavigationIndexImpl implements NavigationIndex {
	private final Map entries = new TreeMap();

	public NavigationIndexImpl(NavigationIndex[] indexes) {
		for (NavigationIndex index : indexes) entries.putAll(index.getEntries());
	}

	public Map getEntries() { return entries; }
}
