/*
 * Callback run after an add has changed a recent-file list.
 */
package net.brirodor.gui.recentfilemenu;

public interface RecentFileListListener {
	void recentFileListModified(RecentFileList fileList);
}
