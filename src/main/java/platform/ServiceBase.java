/*
 * Gives hosted services do-nothing life-cycle hooks, the service itself as its implementation and
 * an empty list of supported listener types, so a subclass overrides only what it uses; the
 * listener methods throw unless overridden.
 */
package platform;

import app.discovery.Description;
import app.discovery.DeviceCallback;

import org.apache.thrift.TProcessor;

/**
 * A Thrift service the platform hosts: its description, the processor that serves its calls, and
 * its life cycle. Listeners are taken only by services that name the listener types they support.
 */
public abstract class ServiceBase {
    public void initialize() {
    }

    public void start() {
    }

    public void stop() {
    }

    public abstract Description getDefaultDescription();

    public abstract TProcessor getProcessor();

    public Object getImplementation() {
        return this;
    }

    /**
     * An empty array, so by default the service names no listener type.
     */
    public Class<?>[] getSupportedServices() {
        return new Class<?>[0];
    }

    public void addListener(Class<?> holderId, DeviceCallback callback) {
        // The message names the concrete subclass through getSimpleName, not ServiceBase.
        throw new IllegalArgumentException(getClass().getSimpleName() + " takes no listeners");
    }

    public void removeListener(Class<?> holderId, DeviceCallback callback) {
        throw new IllegalArgumentException(getClass().getSimpleName() + " takes no listeners");
    }
}
