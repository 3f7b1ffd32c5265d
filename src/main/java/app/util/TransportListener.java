package app.util;

/**
 * Listener that a channel (BridgeService) reports its events to.
 */
public interface TransportListener {
}
