/*
 * Holds this device's identity and three concurrent registries, filled through the add methods and
 * read back by name or by type; getInstance reaches the one the Hub holds. Adding again under a
 * name or type already present replaces the earlier entry, and looking up anything never added
 * gives null.
 */
package registry;

import app.discovery.Description;
import app.hub.Hub;
import app.transport.BridgeService;
import app.transport.ServiceLink;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of this device's channels: external channels (BridgeService) and internal links
 * (ServiceLink), each by name, and optional plug-ins such as BridgeChannel, by type. The device id
 * and name are the platform's; the default channel is the one its own services are offered on.
 */
public class ServiceSource {
    private final String deviceId;
    private final String deviceName;
    private final String defaultChannel;
    /**
     * Keyed by the name each service reports when added; concurrent maps let registration and
     * lookup run on different threads.
     */
    private final Map<String, BridgeService> services = new ConcurrentHashMap<>();
    private final Map<String, ServiceLink> links = new ConcurrentHashMap<>();
    /**
     * Values are stored under their Class key, and addPlugin's signature keeps each value an
     * instance of that key.
     */
    private final Map<Class<?>, Object> plugins = new ConcurrentHashMap<>();

    public ServiceSource(String deviceId, String deviceName, String defaultChannel) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.defaultChannel = defaultChannel;
    }

    public static ServiceSource getInstance() {
        return Hub.getInstance().getSource();
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDefaultChannelName() {
        return defaultChannel;
    }

    public void addService(BridgeService service) {
        services.put(service.getName(), service);
    }

    public void addLink(ServiceLink link) {
        links.put(link.getName(), link);
    }

    public <T> void addPlugin(Class<T> type, T plugin) {
        plugins.put(type, plugin);
    }

    public BridgeService getService(String name) {
        // The null check is needed because ConcurrentHashMap.get throws NullPointerException on a
        // null key.
        return name == null ? null : services.get(name);
    }

    public <T> T getService(Class<T> type) {
        return type.cast(plugins.get(type));
    }

    public boolean hasService(Class<?> type) {
        return plugins.containsKey(type);
    }

    /**
     * A live view of the map's values: it shows later additions and can be iterated while services
     * are being added.
     */
    public Collection<BridgeService> getServices() {
        return services.values();
    }

    public Collection<ServiceLink> getLinks() {
        return links.values();
    }

    /**
     * Links are per channel: any service is reached over the link of its channel.
     */
    public ServiceLink getLink(Description service, String name) {
        // Only the channel name selects the link; the service argument takes no part in the
        // lookup.
        return name == null ? null : links.get(name);
    }
}
