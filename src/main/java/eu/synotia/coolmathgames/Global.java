/*
 * Static holder for the parsed game feed that GridAdapter reads.
 */
package eu.synotia.coolmathgames;

public class Global {
    public static Json Games;

    public static int ADS_DELAY = 45;

    private static long timeoutTime = 0l;
}
