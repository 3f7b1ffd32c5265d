/*
 * Per-registrar concurrent maps of devices by id, their services by sid, and the ids marked
 * unavailable, plus one static table from list hash to normalized service list. Explorers write
 * through putDevice, store, remove and markLost, and readers get copies back. storeServices fills
 * the hash table with the same normalize and hashOf that getServicesHash uses, so equal lists give
 * equal hashes.
 */
package app.registrar;

import app.discovery.Description;
import app.discovery.Device;
import app.discovery.DeviceServices;
import app.hub.Hub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import util.TransportUtils;

/**
 * A registrar's devices and the services each offers, this device's own among them. A lost device
 * is kept, marked unavailable, without services. Service lists are also kept per hash of the
 * normalized list, so that a device that announces only its hash can be matched to services
 * stored before; that table is shared, since equal lists have equal hashes.
 */
public class ServiceStore {
    private static final Map<String, List<Description>> BY_HASH = new ConcurrentHashMap<>();
    private final Map<String, Device> devices = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Description>> services = new ConcurrentHashMap<>();
    private final Set<String> unavailable = ConcurrentHashMap.newKeySet();

    /**
     * Stores the services received from a device in the store of the current platform's registrar.
     */
    public static void storeServices(String deviceId, List<Description> received) {
        // Copying first leaves the caller's list unsorted. The copy is sorted and filed under its
        // hash, then indexed by sid, where a later duplicate sid replaces an earlier one.
        List<Description> copy = new ArrayList<>(received);
        normalize(copy);
        BY_HASH.put(hashOf(copy), copy);
        Map<String, Description> bySid = new LinkedHashMap<>();
        for (Description service : copy) {
            bySid.put(service.getSid(), service);
        }
        // Writes to the store of the registrar the hub holds, replacing the device's earlier
        // services wholesale.
        Hub.getInstance().getRegistrar().getServiceStore().services.put(deviceId, bySid);
    }

    /**
     * Records the device, available, and reports whether it differs from the record before.
     */
    public boolean putDevice(Device device) {
        Device before = devices.put(device.getId(), new Device(device));
        boolean wasLost = unavailable.remove(device.getId());
        // A device coming back from lost counts as changed even when its record is equal, so
        // callers treat it as new again.
        return wasLost || !device.isEqualTo(before);
    }

    public void store(Description service, Device device) {
        putDevice(device);
        // putDevice first makes sure the device record exists and is available before the service
        // is filed under it.
        services.computeIfAbsent(device.getId(), id -> new ConcurrentHashMap<>()).put(service.getSid(), service);
    }

    public Description find(String uuid, String sid) {
        // A null uuid or sid finds nothing rather than reaching ConcurrentHashMap.get, which
        // throws on null keys.
        Map<String, Description> bySid = uuid == null || sid == null ? null : services.get(uuid);
        return bySid == null ? null : bySid.get(sid);
    }

    public void remove(String uuid, String sid) {
        Map<String, Description> bySid = services.get(uuid);
        if (bySid != null) {
            bySid.remove(sid);
        }
    }

    /**
     * Keeps the device, unavailable, and drops its services.
     */
    public void markLost(String uuid) {
        // Only a known device is marked unavailable; its services are dropped either way.
        if (devices.containsKey(uuid)) {
            unavailable.add(uuid);
        }
        services.remove(uuid);
    }

    /**
     * Forgets every device but this one.
     */
    public void clearRemote() {
        String local = TransportUtils.getLocalDeviceId();
        // retainAll on the key views removes the entries from the maps themselves. The shared hash
        // table is left untouched.
        devices.keySet().retainAll(Collections.singleton(local));
        services.keySet().retainAll(Collections.singleton(local));
        unavailable.clear();
    }

    public Device findDevice(String uuid, boolean availableOnly) {
        Device device = uuid == null ? null : devices.get(uuid);
        return device == null || (availableOnly && unavailable.contains(uuid)) ? null : new Device(device);
    }

    /**
     * The devices that offer the sid (any device when null).
     */
    public List<Device> findDevices(String sid, boolean availableOnly) {
        List<Device> found = new ArrayList<>();
        for (Device device : devices.values()) {
            // A null sid skips the service check, so every device passes, subject only to
            // availability.
            if ((!availableOnly || !unavailable.contains(device.getId())) && (sid == null || find(device.getId(), sid) != null)) {
                found.add(new Device(device));
            }
        }
        return found;
    }

    /**
     * A copy of the device's services; empty, never null, for an unknown device.
     */
    public List<Description> getServices(String deviceId) {
        Map<String, Description> bySid = deviceId == null ? null : services.get(deviceId);
        return bySid == null ? new ArrayList<Description>() : new ArrayList<>(bySid.values());
    }

    /**
     * A copy of the services stored under the hash; empty, never null, for an unknown hash.
     */
    public List<Description> getServicesByHash(String hash) {
        List<Description> found = hash == null ? null : BY_HASH.get(hash);
        return found == null ? new ArrayList<Description>() : new ArrayList<>(found);
    }

    public List<Description> getLocal() {
        return getServices(TransportUtils.getLocalDeviceId());
    }

    public String getServicesHash() {
        List<Description> local = getLocal();
        // getLocal returns a copy, so sorting it leaves the stored map unchanged.
        normalize(local);
        return hashOf(local);
    }

    /**
     * The services a device can use: those it reaches over its access route.
     */
    public static List<Description> filterByDevice(List<Description> services, Device device) {
        List<Description> usable = new ArrayList<>();
        for (Description service : services) {
            if (TransportUtils.isAccessible(service, TransportUtils.getAccessRoute(device))) {
                usable.add(service);
            }
        }
        return usable;
    }

    /**
     * Every device, unavailable ones too, with its services.
     */
    public List<DeviceServices> getAllDeviceServices() {
        return deviceServices(false);
    }

    /**
     * The available devices, with every route they were found on, and their services.
     */
    public List<DeviceServices> getDeviceServices() {
        return deviceServices(true);
    }

    private List<DeviceServices> deviceServices(boolean availableOnly) {
        List<DeviceServices> all = new ArrayList<>();
        for (Device device : findDevices(null, availableOnly)) {
            // Unavailable devices come back with empty lists, since markLost dropped their
            // services.
            all.add(new DeviceServices(device, getServices(device.getId())));
        }
        return all;
    }

    /**
     * Sorts in place into one order for equal contents, so that lists compare and hash alike.
     */
    public static void normalize(List<Description> services) {
        // List.sort is stable, so descriptions with equal text keep their relative order.
        services.sort(Comparator.comparing(Description::toString));
    }

    public static String hashOf(List<Description> normalized) {
        // Hex form of List.hashCode, which combines the element hashes in order; this is why the
        // list is sorted first. For example, a hashCode of 255 gives "ff".
        return Integer.toHexString(normalized.hashCode());
    }
}
