/*
 * Holds one application's package name and a map of services by type, which starts with a
 * PackageWhitelist built from that name; getInstance reaches the platform the Hub holds.
 */
package platform;

import app.hub.Hub;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import whitelist.PackageWhitelist;

/**
 * The application a platform runs for: its package name and the services it offers by type (the
 * package whitelist, which holds the platform's own package).
 */
public class Platform {
    private final String packageName;
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public Platform(String packageName) {
        this.packageName = packageName;
        services.put(PackageWhitelist.class, new PackageWhitelist(packageName));
    }

    public static Platform getInstance() {
        return Hub.getInstance().getPlatform();
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Returns null for a type never registered; the cast only checks that the stored object really
     * is a T.
     */
    public <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }
}
