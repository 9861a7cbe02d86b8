/*
 * Base for a Swing desktop program that shows opened files as internal frames on one desktop pane.
 * doMain builds the subclass, lets it add configuration defaults, loads saved settings over them,
 * puts the command-line arguments into the "open" item, lets the subclass read the result, then
 * builds the window and registers a shutdown hook that saves settings. Files are opened through
 * openFile from the menu, the recent-file entries and drag-and-drop, while the subclass supplies
 * the loading, the recent-file list and the file filters.
 */
package net.brirodor.gui;

import java.awt.dnd.*;
import java.io.File;
import java.util.*;
import javax.swing.*;
import javax.swing.filechooser.FileFilter;
import org.apache.commons.logging.*;
import net.brirodor.config.*;
import net.brirodor.gui.navigation.*;
import net.brirodor.gui.recentfilemenu.*;
import net.brirodor.util.*;

public abstract class DesktopApplication {
	private final VersionInfoBase versionInfo;
	private final ConfigData configData = new ConfigData();
	private final Log logger = LogFactory.getLog(getClass());
	private final JDesktopPane desktop = new JDesktopPane();
	/**
	 * Counts openFile calls; each call takes the next value as its task ID, including calls whose
	 * open fails.
	 */
	private int taskCount;

	protected DesktopApplication(VersionInfoBase versionInfo) { this.versionInfo = versionInfo; }

	/**
	 * The class needs a public no-argument constructor for newInstance. Defaults are set before
	 * load so saved values overwrite them, and the command line is applied after load so it
	 * replaces whatever the file held.
	 */
	public static void doMain(Class appClass, String[] argv) throws Exception {
		DesktopApplication app = (DesktopApplication) appClass.newInstance();
		// Settings live in a hidden file in the home directory named after the class, for example
		// .MP3Info for a class MP3Info.
		File file = new File(System.getProperty("user.home"), "." + appClass.getSimpleName());
		app.extendConfigData(app.configData);
		app.configData.load(file);
		app.configData.getItem("open").setStrings(argv);
		app.interpretConfigData();
		app.prepareForMainTask();
		// Runs at JVM exit; save writes only when some item was flagged modified.
		Runtime.getRuntime().addShutdownHook(new Thread(() -> app.configData.save(file)));
	}

	protected void extendConfigData(ConfigData configData) {
		// Keeps the command-line arguments out of the saved file.
		configData.getItem("open").setWriteable(false);
		// A default of 8, replaced by a stored value once the file is loaded.
		configData.getItem("recent-count").setStrings(new String[] {"8"});
	}

	protected void interpretConfigData() throws ConfigException {}

	protected void prepareForMainTask() {
		JMenu file = new JMenu("File"), recent = new JMenu("Recent files"), help = new JMenu("Help");
		file.add("Open...").addActionListener(event -> {
			JFileChooser chooser = new JFileChooser();
			// Each filter is set in turn, so the last one in the array ends up selected.
			for (FileFilter filter : getSupportedFileFilters()) chooser.setFileFilter(filter);
			if (chooser.showOpenDialog(desktop) == JFileChooser.APPROVE_OPTION) openFile(chooser.getSelectedFile());
		});
		file.add(recent).addChangeListener(event -> {
			// The listener fires on both select and deselect; rebuilding only on select refreshes
			// the submenu from the current list each time it opens.
			if (!recent.isSelected()) return;
			recent.removeAll();
			// Each entry shows the stored path and reopens that path when chosen.
			for (String name : getRecentFileList().getAvailableEntries()) recent.add(name).addActionListener(action -> openFile(new File(name)));
		});
		help.add("Contents").addActionListener(event -> {
			NavigationInfo info = buildApplicationHelpNavigationInfo();
			StringBuilder html = new StringBuilder("<html>");
			// Builds one HTML label: each table-of-contents title as a heading followed by its
			// text, then an index section of keyword: title lines.
			info.getTableOfContents().getEntries().forEach((title, text) -> html.append("<h2>" + title + "</h2>" + text));
			html.append("<h2>Index</h2>");
			info.getIndex().getEntries().forEach((keyword, title) -> html.append(keyword + ": " + title + "<br>"));
			JInternalFrame helpFrame = new JInternalFrame("Help", true, true);
			helpFrame.add(new JScrollPane(new JLabel(html.toString())));
			helpFrame.pack();
			desktop.add(helpFrame);
			helpFrame.setVisible(true);
		});
		JFrame frame = new JFrame(getClass().getSimpleName() + " " + versionInfo);
		JMenuBar bar = new JMenuBar();
		bar.add(file);
		bar.add(help);
		frame.setJMenuBar(bar);
		frame.add(desktop);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(800, 600);
		frame.setVisible(true);
	}

	public void openFile(File file) {
		try {
			// The task ID is taken before the open, so a failed open still uses up an ID.
			doOpenFile(file, ++taskCount);
			// Only opens of existing regular files that did not throw reach the recent list; an
			// exception skips this step and is logged with the file.
			if (file.isFile()) getRecentFileList().add(file.getAbsolutePath());
		} catch (Exception cause) {
			logger.error(file, cause);
		}
	}

	/**
	 * Subclasses load and show the file; any exception is logged by openFile rather than passed to
	 * the caller.
	 */
	protected abstract void doOpenFile(File file, int taskID) throws Exception;

	/**
	 * Not called in this class; once called, files dropped on the desktop are each opened through
	 * openFile.
	 */
	protected void initDragAndDrop() {
		new DropTarget(desktop, new DropTargetAdapter() {
			public void drop(DropTargetDropEvent event) {
				// The drop is accepted as a copy before the list is read; an error while reading
				// stops the remaining files and is only logged.
				event.acceptDrop(DnDConstants.ACTION_COPY);
				try {
					for (Object file : (List) event.getTransferable().getTransferData(java.awt.datatransfer.DataFlavor.javaFileListFlavor)) openFile((File) file);
				} catch (Exception cause) {
					logger.error(cause);
				}
			}
		});
	}

	public NavigationInfo buildApplicationHelpNavigationInfo() { return new NavigationInfoImpl(getClass()); }

	public ConfigData getConfigData() { return configData; }

	public Log getLogger() { return logger; }

	public JDesktopPane getDesktop() { return desktop; }

	/**
	 * Returns a new empty set on each call, so changes made by one caller are not seen by the
	 * next.
	 */
	public Properties getDialogProperties() { return new Properties(); }

	public Properties getVariableReplacer() { return System.getProperties(); }

	public abstract RecentFileList getRecentFileList();

	public abstract FileFilter[] getSupportedFileFilters();

	/**
	 * The key is looked up in a resource bundle named after the runtime class and its placeholders
	 * are filled by MessageFormat; a missing bundle or key throws MissingResourceException.
	 */
	public String getMessage(String key, Object[] args) {
		return java.text.MessageFormat.format(ResourceBundle.getBundle(getClass().getName()).getString(key), args);
	}
}
