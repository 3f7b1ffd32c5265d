/*
 * Callback interface through which an explorer pushes its findings to the registrar. Each call is
 * tagged with the DiscoveryContext of the explorer that made it.
 */
package app.registrar;

import app.discovery.Description;
import app.discovery.Device;

/**
 * Receives what an explorer finds: services added and removed, devices updated and lost.
 */
public interface DeviceListener {
    void addService(DiscoveryContext context, Description service, Device device);

    void removeService(DiscoveryContext context, Description service, Device device);

    void onDeviceLost(DiscoveryContext context, Device device);

    /**
     * Returns true when the device's record changed.
     */
    boolean updateDevice(DiscoveryContext context, Device device);
}
