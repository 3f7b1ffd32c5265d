package app.transport;

/**
 * Marks a client transport that already wraps its connection, so TransportManager does not wrap
 * it again.
 */
public interface ConnectionWrapper {
}
