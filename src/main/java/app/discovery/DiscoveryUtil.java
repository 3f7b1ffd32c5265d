/*
 * Static helpers that keep a listener's view of a remote device's services in step with discovery.
 * exchangeServices retries a live exchange over a transport session and, on success, stores the
 * result and reports removed services, then added ones. processServiceHash resolves a known hash
 * from the store and applies the same kind of diff. handleDeviceFound replays stored services, and
 * handleLostDevices reports known non-local devices through onDeviceLost. Route checks map "mdns"
 * to an "inet" route and "tcomm" to a policy-allowed "cloud" route.
 */
package app.discovery;

import app.hub.Hub;

import app.registrar.DeviceListener;
import app.registrar.DiscoveryContext;
import app.registrar.ServiceStore;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util.DiscoveryPolicy;
import app.util.Logger;
import app.util.Requests;
import app.util.Session;
import app.util.TransportUtils;

public class DiscoveryUtil {

    /**
     * Removals are sent before additions. The removed set is old minus new, judged by Description
     * equality in a HashSet, so removal order is unspecified. Every new service is added, even one
     * already in old. Example: old {A,B} and new {B,C} give removeService(A), then addService(B)
     * and addService(C).
     */
    public static void notifyServiceChanges(DeviceListener listener, DiscoveryContext discoveryContext, Device device,
                                             List<Description> old, List<Description> newServices) {
        Set<Description> toRemove = new HashSet();

        // With null or empty old, nothing is removed. With null or empty new, every old service is
        // removed and nothing is added.
        if(old != null && !old.isEmpty()) {
            toRemove.addAll(old);
            if(newServices != null && !newServices.isEmpty()) {
                toRemove.removeAll(newServices);
            }

            Logger.debug("DiscoveryUtil", "toRemove size=" + toRemove.size());
            Iterator needsRemoved = toRemove.iterator();

            while(needsRemoved.hasNext()) {
                Description itDescription = (Description)needsRemoved.next();
                listener.removeService(discoveryContext, itDescription, device);
            }
        }

        if(newServices != null && !newServices.isEmpty()) {
            Iterator add = newServices.iterator();

            while(add.hasNext()) {
                Description itDescription = (Description)add.next();
                listener.addService(discoveryContext, itDescription, device);
            }
        }

    }

    /**
     * A failure while fetching known devices is logged and handled like an empty list. Local
     * devices are skipped, and onDeviceLost fires only for devices where isRouteAvailable holds
     * for the context id.
     */
    public static void handleLostDevices(DiscoveryContext context, DeviceListener listener, DiscoveryService registrar) {
        List<Device> devices = null;

        try {
            devices = registrar.getKnownDevices(null);
        } catch (Exception e) {
            Logger.error("DiscoveryUtil", "Exception when getting known devices from registrar", e);
        }

        if(devices != null && !devices.isEmpty()) {
            for(Device device : devices) {
                if(!TransportUtils.isLocalDevice(device)) {
                    if(isRouteAvailable(device, context.getId())) {
                        listener.onDeviceLost(context, device);
                    }
                }
            }
        } else {
            Logger.debug("DiscoveryUtil", "No known devices present. Not handling devices lost.");
        }

    }

    /**
     * Makes up to three attempts. The first success stores the new services, notifies the diff
     * against the services stored before the attempts, and returns. After three null results, the
     * device is reported lost and null is returned.
     */
    public static DeviceServices exchangeServices(Device device, DeviceListener listener, String routeId, DiscoveryContext discoveryContext, ServiceStore serviceStore) {
        listener.updateDevice(discoveryContext, device);
        // Read before any attempt, so the diff compares against the state from before this
        // exchange.
        List<Description> old = serviceStore.getServices(device.getId());

        for(int i = 0; i < 3; ++i) {
            Logger.debug("DiscoveryUtil", "Exchange services Attempt: " + i);
            DeviceServices deviceServices = attemptExchange(routeId, device, discoveryContext);
            if(deviceServices != null) {
                // The store is written before listeners are notified, so a listener that queries
                // the store sees the new list.
                ServiceStore.storeServices(device.getId(), deviceServices.getServices());
                notifyServiceChanges(listener, discoveryContext, device, old, deviceServices.getServices());
                deviceServices.getDevice().getId();
                Logger.info("DiscoveryUtil", String.format("Succeed in exchanging services. Remote device: %s; Remote Service: %s", new Object[]{TransportUtils.describe(device), deviceServices.getServices()}));
                return deviceServices;
            }
        }

        Logger.info("DiscoveryUtil", String.format("Failed in exchanging services. Remote device: %s", new Object[]{TransportUtils.describe(device)}));
        listener.onDeviceLost(discoveryContext, device);
        return null;
    }

    /**
     * Opens a session and requests the remote API, passing the device's route under the context's
     * filter key. It then sends the local device and local services, and takes the remote answer.
     * Any exception gives null. On every path, the session is closed and an END perf mark is
     * logged to pair with the START mark.
     */
    public static DeviceServices attemptExchange(String routeId, Device device, DiscoveryContext discoveryContext) {
        Logger.perf("DiscoveryUtil", "ExchangeServices_" + discoveryContext.getId(), "Perf Logging", Logger.Timing.Phase.START);
        Session<DeviceServiceApi, ServiceClient> session = null;

        try {
            DeviceServices services;
            try {
                session = TransportUtils.openSession(device);
                String filterKey = discoveryContext.getFilterKey();
                DeviceServiceApi api = session.execute((new Requests.Builder())
                        .withName("FILTERED_CHANNELS")
                        .withValue(device.getRoutes().get(filterKey))
                        .build());

                // The local device is sent without its "cloud" route; other routes are kept.
                Device localDevice = TransportUtils.getLocalDevice(true);
                Map<String, Route> routes = localDevice.getRoutes();
                if(routes.containsKey("cloud")) {
                    Logger.debug("DiscoveryUtil", "Stripping Tcomm Route");
                    routes.remove("cloud");
                    localDevice.setRoutes(routes);
                } else {
                    Logger.debug("DiscoveryUtil", "No Tcomm Route to Strip");
                }


                services = api.exchangeDeviceServices(new DeviceServices(localDevice, Hub.getInstance().getRegistry().getLocalServices()), discoveryContext.getId());
                if(services != null) {
                    // The returned device's routes are cleared and replaced by the single route
                    // stored under routeId on the caller's device.
                    services.getDevice().setRoutes(null);
                    services.getDevice().putRoute(routeId, device.getRoutes().get(routeId));
                    return services;
                }
            } catch (Exception exception) {
                Logger.error("DiscoveryUtil", "Failed to obtain device information for :" + device.getId() + ". Adding to failed devices list", exception);
                return null;
            }

            // Reached when the remote answered null, so the caller treats it as a failed attempt.
            return null;
        } finally {
            if(session != null) {
                session.close();
            }

            Logger.perf("DiscoveryUtil", "ExchangeServices_" + discoveryContext.getId(), "Perf Logging", Logger.Timing.Phase.END);
        }
    }

    /**
     * Returns false for a null device or a null route map.
     */
    public static boolean hasInetRoute(Device device) {
        return device == null?false:(device.getRoutes() == null?false:device.getRoutes().containsKey("inet"));
    }

    /**
     * Only "mdns" and "tcomm" are recognized; any other name, including null, gives false.
     */
    public static boolean isRouteAvailable(Device device, String protocolName) {
        return ("mdns".equals(protocolName)?hasInetRoute(device):("tcomm".equals(protocolName)?hasCloudRoute(device):false));
    }

    /**
     * True only when a "cloud" route exists and DiscoveryPolicy allows its URI.
     */
    public static boolean hasCloudRoute(Device device) {
        return device == null?false:(device.getRoutes() == null?false:(!device.getRoutes().containsKey("cloud")?false:DiscoveryPolicy.isAllowed(device.getRoutes().get("cloud").getUri())));
    }

    /**
     * Stored services are replayed to the listener only when updateDevice reports a change or the
     * caller forces it. The device id is returned either way. The stored list is read without a
     * null check.
     */
    public static String handleDeviceFound(Device device, ServiceStore serviceStore, DeviceListener deviceListener, DiscoveryContext discoveryContext, boolean notifyOnDeviceUpdate) {
        boolean updated = deviceListener.updateDevice(discoveryContext, device);
        if(updated || notifyOnDeviceUpdate) {
            List<Description> storedServices = serviceStore.getServices(device.getId());
            Logger.info("DiscoveryUtil", "Device found with known services. Services Count: " + storedServices.size());
            Iterator<Description> storedIterator = storedServices.iterator();

            while(storedIterator.hasNext()) {
                Description service = storedIterator.next();
                deviceListener.addService(discoveryContext, service, device);
            }

            return device.getId();
        } else {
            Logger.info("DiscoveryUtil", "Device found did not have new information. Skipping service found update for :" + device.getId());
            return device.getId();
        }
    }

    /**
     * Returns null when the store has no services for the hash. Otherwise, it returns a
     * DeviceServices built from the hash's list, after updating the listener.
     */
    public static DeviceServices processServiceHash(Device device, String hash, ServiceStore serviceStore, DeviceListener deviceListener, DiscoveryContext discoveryContext, boolean notifyOnDeviceUpdate) {
        List<Description> servicesByHash = serviceStore.getServicesByHash(hash);
        if(servicesByHash.isEmpty()) {
            Logger.warn("DiscoveryUtil", "Service hash not present in database for Device: " + TransportUtils.describe(device));
            return null;
        } else {
            List<Description> existing = serviceStore.getServices(device.getId());
            // The stored list is normalized in place before the comparison, because List.equals
            // requires the same elements in the same order.
            ServiceStore.normalize(existing);
            if(existing.equals(servicesByHash)) {
                // The matching case defers to handleDeviceFound, so services are re-added only if
                // the device changed or notification is forced.
                handleDeviceFound(device, serviceStore, deviceListener, discoveryContext, notifyOnDeviceUpdate);
            } else {
                // Here the updateDevice result is ignored. The diff is always sent: first existing
                // minus the hash list as removals, then every hash service as an add.
                deviceListener.updateDevice(discoveryContext, device);
                Set<Description> toRemove = new HashSet();

                Iterator deviceServices;
                Description service;
                if(!existing.isEmpty()) {
                    toRemove.addAll(existing);
                    toRemove.removeAll(servicesByHash);
                    Logger.debug("DiscoveryUtil", "Remove Service Size: " + toRemove.size());

                    deviceServices = toRemove.iterator();
                    while(deviceServices.hasNext()) {
                        service = (Description)deviceServices.next();
                        deviceListener.removeService(discoveryContext, service, device);
                    }

                }

                deviceServices = servicesByHash.iterator();
                while(deviceServices.hasNext()) {
                    service = (Description)deviceServices.next();
                    deviceListener.addService(discoveryContext, service, device);
                }
            }

            return new DeviceServices(device, servicesByHash);
        }
    }


}
