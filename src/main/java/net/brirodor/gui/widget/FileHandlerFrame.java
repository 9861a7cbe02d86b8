/*
 * Internal frame titled with the file name that shows a handler's component in a scroll pane on
 * the desktop; it starts hidden at 400 by 250.
 */
package net.brirodor.gui.widget;

import java.io.File;
import javax.swing.*;

public class FileHandlerFrame extends JInternalFrame {
	public FileHandlerFrame(JDesktopPane desktop, FileHandler handler, File file) {
		super(file.getName(), true, true);
		add(new JScrollPane(handler.getComponent()));
		setSize(400, 250);
		desktop.add(this);
	}
}
