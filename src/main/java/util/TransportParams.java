/*
 * Bundles a caller's transport options into one immutable value, readable both as public final
 * fields and through getters. Nothing is checked or defaulted, so a null route or filter passes
 * through as given.
 */
package util;

import app.discovery.Route;
import app.transport.Filters;

/**
 * A caller's options for opening a transport: a route to add under the requested channel, the
 * backup port, whether to look for an associated channel (by filter), and whether the
 * connection is forced.
 */
public class TransportParams {
    public final Route route;
    public final int port;
    public final boolean associated;
    public final Filters.ServiceFilter filter;
    public final boolean forced;

    /**
     * Only references are stored, so the route and filter objects stay shared with the caller.
     */
    public TransportParams(Route route, int port, boolean associated, Filters.ServiceFilter filter, boolean forced) {
        this.route = route;
        this.port = port;
        this.associated = associated;
        this.filter = filter;
        this.forced = forced;
    }

    public Route getRoute() {
        return route;
    }

    public int getPort() {
        return port;
    }

    public boolean isAssociated() {
        return associated;
    }

    public Filters.ServiceFilter getFilter() {
        return filter;
    }

    public boolean isForced() {
        return forced;
    }
}
