package app.registrar;

import app.discovery.Description;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The services known per device, and per hash of a normalized service list, so that a device that
 * announces only its hash can be matched to services stored before. The store is shared by all
 * instances.
 */
public class ServiceStore {
    private static final Map<String, List<Description>> BY_DEVICE = new ConcurrentHashMap<>();
    private static final Map<String, List<Description>> BY_HASH = new ConcurrentHashMap<>();

    public static void storeServices(String deviceId, List<Description> services) {
        List<Description> copy = new ArrayList<>(services);
        normalize(copy);
        BY_DEVICE.put(deviceId, copy);
        BY_HASH.put(hashOf(copy), copy);
    }

    /**
     * A copy of the device's services; empty, never null, for an unknown device.
     */
    public List<Description> getServices(String deviceId) {
        List<Description> services = BY_DEVICE.get(deviceId);
        return services == null ? new ArrayList<Description>() : new ArrayList<>(services);
    }

    /**
     * A copy of the services stored under the hash; empty, never null, for an unknown hash.
     */
    public List<Description> getServicesByHash(String hash) {
        List<Description> services = hash == null ? null : BY_HASH.get(hash);
        return services == null ? new ArrayList<Description>() : new ArrayList<>(services);
    }

    /**
     * Sorts in place into one order for equal contents, so that lists compare and hash alike.
     */
    public static void normalize(List<Description> services) {
        services.sort(Comparator.comparing(Description::toString));
    }

    public static String hashOf(List<Description> normalized) {
        return Integer.toHexString(normalized.hashCode());
    }
}
