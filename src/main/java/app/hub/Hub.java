package app.hub;

import app.discovery.Description;

import java.util.Collections;
import java.util.List;

/**
 * Entry point to this device's platform. Its registry lists the services the device offers; until
 * the platform sets one, the device offers none.
 */
public class Hub {
    public interface Registry {
        List<Description> getLocalDevice();
    }

    private static final Hub INSTANCE = new Hub();
    private volatile Registry registry = Collections::emptyList;

    public static Hub getInstance() {
        return INSTANCE;
    }

    public Registry getRegistry() {
        return registry;
    }

    public void setRegistry(Registry registry) {
        this.registry = registry;
    }
}
