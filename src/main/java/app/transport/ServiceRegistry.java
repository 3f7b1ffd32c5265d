/*
 * Contract exposing the registered managed services as an array.
 */
package app.transport;

public interface ServiceRegistry {
    ManagedService[] getServices();
}
