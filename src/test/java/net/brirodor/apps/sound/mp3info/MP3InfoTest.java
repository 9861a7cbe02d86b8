/*
 * Exercises an MP3Info application without its window: configuration start-up, opening a missing
 * and a real MP3 file, saving and reloading the recent-file list, joined help contents, and
 * rejecting a non-numeric recent-file count.
 */
package net.brirodor.apps.sound.mp3info;

import static org.junit.Assert.*;

import java.io.File;
import javax.swing.*;
import net.brirodor.config.*;
import org.junit.Test;

public class MP3InfoTest {
	private final MP3Info app = new MP3Info();
	private final ConfigData config = app.getConfigData(), saved = new ConfigData();

	/**
	 * Follows the start-up order of doMain without reading a settings file, seeding two recent
	 * entries and the given limit.
	 */
	private void start(String recentCount) throws Exception {
		app.extendConfigData(config);
		config.getItem("recent").setStrings(new String[] {"a", "b"});
		config.getItem("recent-count").setStrings(new String[] {recentCount});
		app.interpretConfigData();
	}

	@Test
	public void opensFilesAndKeepsRecentOnesInConfigFile() throws Exception {
		start("2");
		File mp3 = new File("src/test/resources/tone.mp3"), file = new File("target/config");
		// The test expects this failed open to add no frame, leaving just the real file's frame.
		app.openFile(new File("missing.mp3"));
		app.openFile(mp3);
		JInternalFrame[] frames = app.getDesktop().getAllFrames();
		assertEquals(1, frames.length);
		JScrollPane pane = (JScrollPane) frames[0].getContentPane().getComponent(0);
		assertTrue(((JTextArea) pane.getViewport().getView()).getText().contains("Title: Tone"));
		config.save(file);
		saved.load(file);
		// With a limit of 2 the new path goes in front and b drops off; if the recent item is not
		// flagged modified, save leaves the file untouched.
		assertArrayEquals(new String[] {mp3.getAbsolutePath(), "a"}, saved.getItem("recent").getStrings());
	}

	@Test
	public void helpJoinsApplicationAndViewer() {
		Object toc = app.buildApplicationHelpNavigationInfo().getTableOfContents().getEntries().keySet();
		// The expected string relies on the application's title coming before the viewer's.
		assertEquals("[MP3Info, MP3 viewer]", toc.toString());
	}

	@Test(expected = ConfigException.class)
	public void recentCountMustBeANumber() throws Exception {
		// Expects interpretConfigData to reject recent-count text that is not a number.
		start("eight");
	}
}
