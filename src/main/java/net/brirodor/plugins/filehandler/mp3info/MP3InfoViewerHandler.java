/*
 * Shows an MP3 file's stream details and tag fields as plain text in a text area, using the
 * mp3agic library to parse the file.
 */
package net.brirodor.plugins.filehandler.mp3info;

import com.mpatric.mp3agic.*;
import java.io.File;
import javax.swing.JTextArea;
import net.brirodor.gui.widget.FileHandler;

public class MP3InfoViewerHandler extends FileHandler {
	public static final String FILE_TYPE = "mp3";
	private final JTextArea text = new JTextArea();

	public void setReadOnly() { text.setEditable(false); }

	public void setFile(File file, String fileType) throws Exception {
		// Parsing happens here, so an unreadable or missing file throws from setFile and the text
		// keeps its earlier content.
		Mp3File mp3 = new Mp3File(file);
		// An ID3v2 tag is preferred when present; it fits an ID3v1 variable because that type
		// extends ID3v1, and all tag lines are left out when neither tag exists.
		ID3v1 tag = mp3.hasId3v2Tag() ? mp3.getId3v2Tag() : mp3.getId3v1Tag();
		text.setText("MPEG version: " + mp3.getVersion() + "\nLayer: " + mp3.getLayer() + "\nChannel mode: "
			+ mp3.getChannelMode() + "\nBitrate: " + mp3.getBitrate() + " kbps" + (mp3.isVbr() ? " (VBR)" : "")
			+ "\nSample rate: " + mp3.getSampleRate() + " Hz\nLength: " + mp3.getLengthInSeconds() + " s"
			+ (tag == null ? "" : "\nTitle: " + tag.getTitle() + "\nArtist: " + tag.getArtist() + "\nAlbum: "
			+ tag.getAlbum() + "\nYear: " + tag.getYear() + "\nGenre: " + tag.getGenreDescription()));
	}

	public java.awt.Component getComponent() { return text; }
}
