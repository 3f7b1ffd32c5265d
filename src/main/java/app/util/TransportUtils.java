package app.util;

import app.discovery.Description;
import app.discovery.Device;
import app.discovery.DeviceServiceApi;
import app.discovery.ServiceClient;

/**
 * util.TransportUtils plus the device helpers of the discovery explorers.
 */
public class TransportUtils extends util.TransportUtils {
    public static String describe(Device device) {
        return device == null ? "null" : device.getDeviceName() + " (" + device.getId() + ")";
    }

    /**
     * A session with the device's DeviceService.
     */
    public static Session<DeviceServiceApi, ServiceClient> openSession(Device device) {
        Description service = new Description();
        service.sid = DEVICE_SERVICE_SID;
        return new Session<>(device, service, new ServiceClient.Factory()::getClient);
    }
}
