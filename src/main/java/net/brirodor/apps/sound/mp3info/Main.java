/*
 * Starts MP3Info through the inherited doMain. Any Throwable, including errors such as missing
 * classes, is printed to standard output with a hint to reinstall. The program then waits for
 * ENTER so the message stays on screen, and exits with status -1.
 */
package net.brirodor.apps.sound.mp3info;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * application's main class
 */
public final class Main {
    
    /**
     * sole constructor, inhibit instantiation
     */
    private Main() {
    }
    
    /**
     * application's main method
     *
     * @param argv command line arguments passed by runtime system
     */
    public static void main(String[] argv) {
        try {
            MP3Info.doMain(MP3Info.class, argv);
        } catch (Throwable cause) {
            System.out.println("");
            System.out.println("A severe error has occurred, cannot continue:");
            System.out.println("");
            cause.printStackTrace(System.out);
            System.out.println("");
            System.out.println("Consider re-installing the application to make required libraries available.");
            System.out.println("");
            System.out.print("Press ENTER to terminate ...");
            try {
                // A failure while reading the key press is ignored, so the exit still happens.
                new BufferedReader(new InputStreamReader(System.in)).readLine();
            } catch (Exception dumped) {
            }
            System.exit(-1);
        }
    }
    
}
