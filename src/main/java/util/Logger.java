package util;

import java.util.logging.Level;

/**
 * Log output of the discovery and transport code, through java.util.logging (logcat on Android).
 * Each message is prefixed with its tag.
 */
public class Logger {
    private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("app");

    public static void trace(String tag, String message) {
        LOG.finest(tag + ": " + message);
    }

    public static void debug(String tag, String message) {
        LOG.fine(tag + ": " + message);
    }

    public static void info(String tag, String message) {
        LOG.info(tag + ": " + message);
    }

    public static void warn(String tag, String message) {
        LOG.warning(tag + ": " + message);
    }

    public static void error(String tag, String message) {
        LOG.severe(tag + ": " + message);
    }

    public static void error(String tag, String message, Throwable error) {
        LOG.log(Level.SEVERE, tag + ": " + message, error);
    }
}
