/*
 * Maps each exporter's description to the list of provider names it exports, in a concurrent map
 * reached through the Hub singleton. add replaces the list of an exporter already present. find
 * scans the entries for the first list that contains a provider.
 */
package app.registrar;

import app.discovery.Description;
import app.hub.Hub;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The platform's data-exporter services, each with the data providers it exports.
 */
public class DataExporters {
    private final Map<Description, List<String>> exporters = new ConcurrentHashMap<>();

    public static DataExporters getInstance() {
        return Hub.getInstance().getDataExporters();
    }

    public void add(Description exporter, List<String> providers) {
        exporters.put(exporter, providers);
    }

    public void remove(Description exporter) {
        exporters.remove(exporter);
    }

    /**
     * The exporter of the data provider, or null when none exports it.
     */
    public Description find(String provider) {
        for (Map.Entry<Description, List<String>> entry : exporters.entrySet()) {
            // A null provider list is passed over instead of failing. If two exporters list the
            // same provider, the map's iteration order decides which one is returned.
            if (entry.getValue() != null && entry.getValue().contains(provider)) {
                return entry.getKey();
            }
        }
        return null;
    }
}
