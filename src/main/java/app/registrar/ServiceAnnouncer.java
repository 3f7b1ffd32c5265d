/*
 * A concurrent set of announced service descriptions; membership and duplicates follow
 * Description's equality.
 */
package app.registrar;

import app.discovery.Description;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The service descriptions this device has announced.
 */
public class ServiceAnnouncer {
    private final Set<Description> announced = ConcurrentHashMap.newKeySet();

    public void clear() {
        announced.clear();
    }

    public boolean isAnnounced(Description description) {
        return announced.contains(description);
    }

    /**
     * Returns true when any of the descriptions was not announced before.
     */
    public boolean announceAdded(List<Description> descriptions) {
        // Set.addAll reports whether the set changed, so an empty or already announced list
        // returns false.
        return announced.addAll(descriptions);
    }
}
