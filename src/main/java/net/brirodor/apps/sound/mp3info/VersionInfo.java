/*
 * Supplies the shared version record that MP3Info passes to its base class; running it directly
 * delegates to the base's main routine.
 */
package net.brirodor.apps.sound.mp3info;

import net.brirodor.util.VersionInfoBase;

/**
 * version information class
 */
public final class VersionInfo extends VersionInfoBase {
    public static final VersionInfo INSTANCE = new VersionInfo();
    public static void main(String[] args) { INSTANCE.doMain(args); }
    private VersionInfo() {
        super("Sample Author (private), Switzerland", "0.21.830", "release");
    }
}
