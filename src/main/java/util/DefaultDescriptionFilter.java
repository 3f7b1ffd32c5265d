/*
 * Sets only the sid inherited from DescriptionFilter; every other filter setting keeps that
 * class's defaults.
 */
package util;

import app.discovery.DescriptionFilter;

/**
 * A filter on one sid (all services when null), on any device, that leaves unavailable devices out.
 */
public class DefaultDescriptionFilter extends DescriptionFilter {
    public DefaultDescriptionFilter(String sid) {
        this.sid = sid;
    }
}
