/*
 * Each thread sees only the connection it stored itself, or null if it stored none; the value
 * stays until setCurrent replaces it, with null included.
 */
package context;

import transport.WhisperLinkTransport;

/**
 * The incoming connection whose call the current thread is serving, if any.
 */
public class CallerContext {
    private static final ThreadLocal<WhisperLinkTransport> CURRENT = new ThreadLocal<>();

    public static WhisperLinkTransport getCurrent() {
        return CURRENT.get();
    }

    public static void setCurrent(WhisperLinkTransport connection) {
        CURRENT.set(connection);
    }
}
