/*
 * Keeps a concurrent set of the explorers this device has become discoverable on, and logs each
 * one once.
 */
package app.registrar;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import util.Logger;

/**
 * The registrar's discovery state: which explorers have made this device discoverable.
 */
public class DiscoveryPolicy {
    private final Set<String> discoverable = ConcurrentHashMap.newKeySet();

    public DiscoveryPolicy(RegistrarService registrar, CallbackTracker callbacks) {
    }

    public void onDiscoverable(String explorer) {
        // add returns false for an explorer already in the set, so a repeat is not logged again.
        if (discoverable.add(explorer)) {
            Logger.info("DiscoveryPolicy", "Discoverable on " + explorer);
        }
    }
}
