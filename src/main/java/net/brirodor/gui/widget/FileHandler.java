/*
 * Base for a handler of one file type: it is given a file and supplies the Swing component that
 * shows it; the first three setters do nothing unless overridden.
 */
package net.brirodor.gui.widget;

import java.io.File;
import java.util.Properties;

public abstract class FileHandler {
	public void setHandlerType(FileHandlerType handlerType) {}

	public void setDialogSettings(Properties dialogSettings) {}

	public void setVariables(Properties variables) {}

	public abstract void setReadOnly();

	public abstract void setFile(File file, String fileType) throws Exception;

	public abstract java.awt.Component getComponent();
}
