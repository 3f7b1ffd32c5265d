package registry;

import app.discovery.Description;
import app.transport.BridgeService;
import app.transport.ServiceLink;

import java.util.Collection;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of this device's channels: external channels (BridgeService) and internal links
 * (ServiceLink), each by name, and optional plug-ins such as BridgeChannel, by type. The device id
 * is made once per process.
 */
public class ServiceSource {
    private static final ServiceSource INSTANCE = new ServiceSource();
    private final String deviceId = UUID.randomUUID().toString();
    private final Map<String, BridgeService> services = new ConcurrentHashMap<>();
    private final Map<String, ServiceLink> links = new ConcurrentHashMap<>();
    private final Map<Class<?>, Object> plugins = new ConcurrentHashMap<>();

    public static ServiceSource getInstance() {
        return INSTANCE;
    }

    public String getDeviceId() {
        return deviceId;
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
        return name == null ? null : services.get(name);
    }

    public <T> T getService(Class<T> type) {
        return type.cast(plugins.get(type));
    }

    public boolean hasService(Class<?> type) {
        return plugins.containsKey(type);
    }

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
        return name == null ? null : links.get(name);
    }
}
