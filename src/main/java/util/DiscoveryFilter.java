package util;

/**
 * A filter a discovery controller is given for the devices it reports.
 */
public interface DiscoveryFilter {
}
