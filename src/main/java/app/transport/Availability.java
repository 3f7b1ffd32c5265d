/*
 * Availability check contract, with an empty Marker class usable as a token type.
 */
package app.transport;

public interface Availability {
    boolean isAvailable();

    public static class Marker {

    }
}
