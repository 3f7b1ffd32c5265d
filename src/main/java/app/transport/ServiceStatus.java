package app.transport;

/**
 * State of a channel: its name and whether it is up.
 */
public class ServiceStatus {
    public final String name;
    public final boolean available;

    public ServiceStatus(String name, boolean available) {
        this.name = name;
        this.available = available;
    }

    /**
     * Only an available channel matches, and only when the filter selects its name.
     */
    public boolean matches(Filters.ServiceFilter filter) {
        return available && filter.accepts(name);
    }
}
