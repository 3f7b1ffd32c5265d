/*
 * Holds filters that select channels by name.
 */
package app.transport;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Filters over the channels a device offers.
 */
public class Filters {
    /**
     * Selects channels by name; a filter without names selects every channel.
     */
    public static class ServiceFilter {
        public final Set<String> names;

        public ServiceFilter(Set<String> names) {
            // A null set becomes an empty one, which accepts every name. A given set is copied, so
            // later changes by the caller do not alter the filter.
            this.names = names == null ? Collections.<String>emptySet() : new HashSet<>(names);
        }

        public boolean accepts(String name) {
            return names.isEmpty() || names.contains(name);
        }
    }
}
