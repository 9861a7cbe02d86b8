/*
 * Opens MP3 files in read-only viewer frames on the application desktop and keeps a recent-file
 * list in step with the "recent" configuration item. extendConfigData registers a listener that
 * copies the list into that item on every change, and it must run before interpretConfigData,
 * which uses the stored item to reload the list. While reloading, the updatingRecent flag mutes
 * the listener so the loaded entries are not written back. prepareForMainTask then opens the files
 * named in the "open" item and enables drag and drop, and every open request ends in doOpenFile,
 * which builds a handler and frame per file.
 */
package net.brirodor.apps.sound.mp3info;

import java.io.File;
import java.util.Iterator;

import javax.swing.filechooser.FileFilter;

import net.brirodor.config.ConfigData;
import net.brirodor.config.ConfigException;
import net.brirodor.config.ConfigItem;
import net.brirodor.gui.DesktopApplication;
import net.brirodor.gui.navigation.NavigationIndex;
import net.brirodor.gui.navigation.NavigationIndexImpl;
import net.brirodor.gui.navigation.NavigationInfo;
import net.brirodor.gui.navigation.NavigationInfoImpl;
import net.brirodor.gui.navigation.NavigationToc;
import net.brirodor.gui.navigation.NavigationTocImpl;
import net.brirodor.gui.recentfilemenu.RecentFileList;
import net.brirodor.gui.recentfilemenu.RecentFileListImplSimple;
import net.brirodor.gui.recentfilemenu.RecentFileListListener;
import net.brirodor.gui.widget.FileHandler;
import net.brirodor.gui.widget.FileHandlerFrame;
import net.brirodor.gui.widget.FileHandlerType;
import net.brirodor.gui.widget.GuiFileFilter;
import net.brirodor.plugins.filehandler.mp3info.MP3InfoViewerHandler;

public class MP3Info extends DesktopApplication {
    // file handler
    private final FileHandlerType handlerType = new FileHandlerType(MP3InfoViewerHandler.class);

    // config item holding the recent file names
    private ConfigItem recentItem;
    
    // suppresses config updates while the recent file list is loaded from config data
    private boolean updatingRecent;
    
    // recent file list
    private final RecentFileListImplSimple recentFiles = new RecentFileListImplSimple();
    
    /**
     * constructor
     */
    public MP3Info() {
        // Hands the single shared VersionInfo instance to the base application.
        super(VersionInfo.INSTANCE);
    }
    
    /**
     * extend configuration data scheme
     */
    protected void extendConfigData(final ConfigData configData) {
        super.extendConfigData(configData);
        
        ConfigItem cItem;
        
        // 'invocationCount' not to be written to config file
        cItem = configData.getItem("invocationCount");
        // The value stays usable in memory but is excluded when the configuration is written out.
        cItem.setWriteable(false);
        
        // remember item, update config item if recent file list modified
        recentItem = configData.getItem("recent");
        // Kept as a field because interpretConfigData marks this item unmodified after loading.
        this.recentFiles.addRecentFileListListener(
            new RecentFileListListener() {
                public void recentFileListModified(RecentFileList fileList) {
                    // Reacts only to this application's own list, and does nothing while
                    // interpretConfigData is loading entries.
                    if (
                            (fileList == recentFiles) &&
                            !updatingRecent
                        ) {
                        // Copies the entries in the list's iteration order into an array sized by
                        // the available-entry count, replacing the stored strings wholesale.
                        int entryCount = recentFiles.getAvailableEntryCount();
                        String[] strings = new String[entryCount];
                        int i = 0;
                        Iterator iter = recentFiles.getAvailableEntries().iterator();
                        while (iter.hasNext()) {
                            strings[i] = (String)iter.next();
                            i++;
                        }
                        ConfigItem cItem = configData.getItem("recent");
                        cItem.setStrings(strings);
                        // Flags the item as changed after the list was edited through the
                        // application.
                        cItem.setModified();
                    }
                }
            });

    }
    
    /**
     * interpret configuration data
     */
    protected void interpretConfigData() throws ConfigException {
        super.interpretConfigData();
        
        ConfigData configData = super.getConfigData();
        
        // set up recent file list
        String[] fileNames = configData.getItem("recent").getStrings();
        // Limits how many entries the recent list keeps; it is applied before any entry is added.
        int maxFileCount = configData.getItem("recent-count").getInteger();

        this.recentFiles.setMaxEntryCount(maxFileCount);
        this.updatingRecent = true;
        // Walks the stored names from last to first: for ["a","b","c"] it adds "c", then "b", then
        // "a", so the first stored name is the last one added. A missing (null) array adds
        // nothing.
        for (int i = 0; fileNames != null && i < fileNames.length; i++) {
            String fileName = fileNames[fileNames.length - i - 1];
            // Null and empty entries in the stored list are skipped.
            if (fileName != null && fileName.length() > 0) {
                recentFiles.add(fileName);
            }
        }
        this.updatingRecent = false;
        // The reload itself is not counted as a change to the item.
        recentItem.setUnmodified();
    }
    
    /**
     * build navigation info, overrides super
     */
    public NavigationInfo buildApplicationHelpNavigationInfo() {
        // Merges the application's help with the viewer handler's help, application first, in both
        // the table of contents and the index.
        NavigationInfo appInfo = super.buildApplicationHelpNavigationInfo();
        NavigationInfo handlerInfo = this.handlerType.buildApplicationHelpNavigationInfo();
        return (new NavigationInfoImpl(
            new NavigationTocImpl(
                new NavigationToc[]{
                    appInfo.getTableOfContents(),
                    handlerInfo.getTableOfContents()
                }
            ),
            new NavigationIndexImpl(
                new NavigationIndex[]{
                    appInfo.getIndex(),
                    handlerInfo.getIndex()
                }
            )
        ));
    }

    /**
     * preparations for main task
     */
    protected void prepareForMainTask() {
        super.prepareForMainTask();

        // Names from the "open" item are tried in order; empty ones are skipped and anything that
        // is not an existing regular file is only logged.
        String[] fileNames = getConfigData().getItem("open").getStrings();
        for (int i = 0; fileNames != null && i < fileNames.length; i++) {
            String fileName = fileNames[i];
            if (fileName != null && fileName.length() > 0) {
                File file = new File(fileName);
                if (file.isFile()) openFile(file);
                else getLogger().warn("not a file: " + file);
            }
        }

        // Enabled only after the configured files have been opened.
        this.initDragAndDrop();        
    }
    
    /**
     * returns recent file list
     */
    public RecentFileList getRecentFileList() {
        return this.recentFiles;
    }
    
    /**
     * returns supported file names filters
     */
    public FileFilter[] getSupportedFileFilters() {
        // A single filter for "*.mp3", whose description is looked up under the "mp3_files_only"
        // message key with no arguments.
        return new FileFilter[] {
            new GuiFileFilter("*.mp3", getMessage("mp3_files_only", new Object[0]))
        };
    }
    
    /**
     * open file operation
     */
    protected void doOpenFile(
        File file, 
        int taskID
    ) throws Exception {
        // A missing path or a directory is logged and ignored instead of failing the task.
        if (file.isFile()) {
            // Each open creates a new viewer handler, configured with shared dialog settings and
            // variables and set read-only before the file is attached.
            FileHandler handler = new MP3InfoViewerHandler();
            handler.setHandlerType(this.handlerType);
            handler.setDialogSettings(this.getDialogProperties());
            handler.setVariables(this.getVariableReplacer());
        	handler.setReadOnly();
        	// The frame is built around the handler before the file is loaded into it, and it is
        	// shown only after loading.
        	FileHandlerFrame targetFrame = new FileHandlerFrame(this.getDesktop(), handler, file);
        	handler.setFile(file, MP3InfoViewerHandler.FILE_TYPE);
        	targetFrame.setVisible(true);
        } else {
            getLogger().warn("ignoring open request for inexistent file: " + file);
        }
    }

}
