/*
 * Joins the listener and context roles in one discovery mechanism: search finds devices, verify
 * rechecks one device, and clear drops what was found.
 */
package app.registrar;

import app.discovery.Device;

/**
 * One way of finding other devices. It is the context of what it finds and the listener that
 * reports it to the registrar.
 */
public interface Explorer extends DeviceListener, DiscoveryContext {
    String getName();

    void search();

    /**
     * Checks that the device can still be reached, and reports it lost when not.
     */
    void verify(Device device);

    /**
     * Forgets the devices found so far.
     */
    void clear();
}
