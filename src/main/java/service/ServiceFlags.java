/*
 * Reads a Description's connection rules through three tests; the two flag tests pass when the
 * needed bits are set, as Equality.matches defines.
 */
package service;

import app.discovery.ConnectionFlags;
import app.discovery.Description;
import app.discovery.VisibilityScope;

import util.Equality;
import util.TransportUtils;

/**
 * What a service's description asks of the connections made to it.
 */
public class ServiceFlags {
    private final Description description;

    public ServiceFlags(Description description) {
        this.description = description;
    }

    public String getName() {
        return description.getSid();
    }

    /**
     * Only devices this device has discovered may connect.
     */
    public boolean requiresSymmetricDiscovery() {
        // Tests the requireSymmetricDiscovery bit of the description's flags; other bits set
        // alongside it do not change the result.
        return Equality.matches(description.getFlags(), ConnectionFlags.requireSymmetricDiscovery);
    }

    public boolean isLocalOnly() {
        return Equality.matches(description.getAccessLevel(), VisibilityScope.LOCAL);
    }

    public boolean isSecureRequired() {
        return TransportUtils.requiresSecure(description.getSecurity());
    }
}
