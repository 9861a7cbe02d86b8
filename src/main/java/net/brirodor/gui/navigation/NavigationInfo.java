/*
 * Pairs a help table of contents with a help index.
 */
package net.brirodor.gui.navigation;

public interface NavigationInfo {
	NavigationToc getTableOfContents();

	NavigationIndex getIndex();
}
