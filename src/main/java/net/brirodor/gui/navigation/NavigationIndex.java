/*
 * Supplies help index entries as a map from keyword to topic title.
 */
package net.brirodor.gui.navigation;

public interface NavigationIndex {
	java.util.Map getEntries();
}
