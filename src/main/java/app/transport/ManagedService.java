/*
 * Lifecycle contract for a named, comparable service with start, stop, running state and status.
 */
package app.transport;

public interface ManagedService extends Comparable<ManagedService> {
    boolean isRunning();

    String getName();

    void stop();

    void start();

    ServiceStatus getStatus();
}
