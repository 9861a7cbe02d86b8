/*
 * Builds one display line used as the string form; for example version 1.0 and status beta give
 * "1.0 (beta) by " followed by the author.
 */
package net.brirodor.util;

public abstract class VersionInfoBase {
	private final String line;

	protected VersionInfoBase(String author, String version, String status) { line = version + " (" + status + ") by " + author; }

	public void doMain(String[] args) { System.out.println(this); }

	public String toString() { return line; }
}
