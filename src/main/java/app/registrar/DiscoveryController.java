/*
 * Manages running explorers by name. start installs a single PeerExplorer under Hub.CHANNEL, built
 * from the hub settings' peers, and stop removes them all. Most operations take a list of explorer
 * names that select resolves. A null list means every running explorer, and an unknown name fails
 * the whole call before any explorer is touched. Device lookups go to the registrar's service
 * store at the time of each call.
 */
package app.registrar;

import app.discovery.Description;
import app.discovery.Device;
import app.hub.Hub;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.thrift.TException;

import util.DiscoveryFilter;
import util.Logger;

/**
 * Runs the registrar's explorers: the peer explorer of the platform's channel, whose peers come
 * from the platform's settings. Searches run on the caller's thread. Naming an explorer that is not
 * running throws IllegalStateException.
 */
public class DiscoveryController {
    /**
     * The devices the registrar knows, by uuid.
     */
    public interface DeviceManager {
        Device getDevice(String uuid);
    }

    private final RegistrarService registrar;
    /**
     * A concurrent map, so getExplorer and select on other threads see what start and stop change.
     */
    private final Map<String, Explorer> explorers = new ConcurrentHashMap<>();
    private DiscoveryFilter filter;

    public DiscoveryController(RegistrarService registrar, DiscoveryPolicy policy) {
        this.registrar = registrar;
    }

    public void start() {
        Hub.Settings settings = Hub.getInstance().getSettings();
        // put replaces any explorer already under the channel name, so calling start twice leaves
        // one PeerExplorer built from the settings read on the second call.
        explorers.put(Hub.CHANNEL, new PeerExplorer(registrar, settings.peers));
    }

    /**
     * Stops every explorer; with clearCache, the devices they found are forgotten too.
     */
    public void stop(boolean clearCache) {
        if (clearCache) {
            clearCache();
        }
        // Explorers are only dropped from the map, and no method is called on them. Without
        // clearCache, the devices they found stay in the service store.
        explorers.clear();
    }

    public Explorer getExplorer(String name) {
        Explorer explorer = explorers.get(name);
        if (explorer == null) {
            throw new IllegalStateException("No explorer " + name);
        }
        return explorer;
    }

    private Collection<Explorer> select(List<String> names) {
        if (names == null) {
            // A copy, so callers loop over a fixed list even if start or stop changes the map
            // meanwhile.
            return new ArrayList<>(explorers.values());
        }
        List<Explorer> selected = new ArrayList<>();
        for (String name : names) {
            // getExplorer throws on the first unknown name, so a list with one bad name selects
            // nothing.
            selected.add(getExplorer(name));
        }
        return selected;
    }

    /**
     * Peers learn this device's records when they exchange services with it, so announcing means
     * exchanging with every peer again; with clearStore, after forgetting what was found.
     */
    public void announceRecords(boolean clearStore) {
        for (Explorer explorer : select(null)) {
            if (clearStore) {
                // Each explorer is cleared right before its own search, so that search starts from
                // an empty store.
                explorer.clear();
            }
            explorer.search();
        }
    }

    /**
     * A device that connected to this one reads this device's services from the exchange it
     * makes, so there is nothing to send it.
     */
    public void announceTo(Device device, String explorerName) {
        Logger.debug("DiscoveryController", "No announcement to " + (device == null ? null : device.getId()) + " on " + explorerName);
    }

    /**
     * Searches finish before they return, so this only checks the names.
     */
    public void cancelSearch(List<String> explorerNames) {
        select(explorerNames);
    }

    public void searchAllExplorers(Description filter, List<String> explorerNames, boolean consumerSearch) {
        for (Explorer explorer : select(explorerNames)) {
            explorer.search();
        }
    }

    /**
     * The router takes connections for as long as the platform runs, so enabling only reports the
     * explorers discoverable.
     */
    public void enable(int timeout, List<String> explorerNames) {
        for (Explorer explorer : select(explorerNames)) {
            // Each selected explorer is reported to the registrar once per call.
            registrar.notifyDiscoverable(explorer);
        }
    }

    public void disable(List<String> explorerNames) {
        // Like cancelSearch, this only resolves the names: an unknown one throws
        // IllegalStateException and nothing else changes.
        select(explorerNames);
    }

    public void verify(List<Device> devices) {
        for (Device device : devices) {
            for (Explorer explorer : select(null)) {
                // The route count is checked before reading the routes. A device is verified only
                // by explorers whose name is a key of its routes, so a device with only a channel
                // route is verified by that explorer alone.
                if (device.getRouteCount() > 0 && device.getRoutes().containsKey(explorer.getName())) {
                    explorer.verify(device);
                }
            }
        }
    }

    public void clearCache() {
        for (Explorer explorer : select(null)) {
            explorer.clear();
        }
        // The store's remote entries go after the explorers are cleared, so clearCache forgets
        // both what the explorers hold and the remote records.
        registrar.getServiceStore().clearRemote();
    }

    public List<String> getExplorers() {
        // A copy of the names, so the caller cannot change the running set through it.
        return new ArrayList<>(explorers.keySet());
    }

    public void setFilter(DiscoveryFilter filter) {
        this.filter = filter;
    }

    public Device getLatestDevice(String uuid) throws TException {
        return registrar.getServiceStore().findDevice(uuid, false);
    }

    public DeviceManager getDeviceManager() {
        // The lambda queries the store on each call, so the manager also sees devices found after
        // it was handed out.
        return uuid -> registrar.getServiceStore().findDevice(uuid, false);
    }
}
