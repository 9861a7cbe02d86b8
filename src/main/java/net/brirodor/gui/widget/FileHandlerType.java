/*
 * Wraps a handler class so help contents can be built from the resource bundle named after that
 * class.
 */
package net.brirodor.gui.widget;

import net.brirodor.gui.navigation.*;

public class FileHandlerType {
	private final Class handlerClass;

	public FileHandlerType(Class handlerClass) { this.handlerClass = handlerClass; }

	public NavigationInfo buildApplicationHelpNavigationInfo() { return new NavigationInfoImpl(handlerClass); }
}
