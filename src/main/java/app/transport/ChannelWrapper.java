package app.transport;

/**
 * Marks a server transport that already wraps its channel, so TransportManager does not wrap it
 * again.
 */
public interface ChannelWrapper {
}
