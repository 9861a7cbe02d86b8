/*
 * Supplies help contents as a map from topic title to its text.
 */
package net.brirodor.gui.navigation;

public interface NavigationToc {
	java.util.Map getEntries();
}
