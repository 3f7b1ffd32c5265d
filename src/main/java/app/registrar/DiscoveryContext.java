/*
 * Names the explorer behind a discovery event for a DeviceListener.
 */
package app.registrar;

/**
 * One explorer's context: its id ("mdns", "tcomm") and the key of the routes it finds.
 */
public interface DiscoveryContext {
    String getId();

    String getFilterKey();
}
