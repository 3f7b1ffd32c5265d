/*
 * Immutable holder of a route and two ports, built directly or through Builder.
 */
package app.transport;

import app.discovery.Route;

/**
 * Target of a channel connection: the route to the far device, the port to use and the port to
 * fall back to.
 */
public class ConnectRequest {
    public final Route route;
    /**
     * InetChannel.acceptConnection uses it only when positive, otherwise the route's unsecure
     * port.
     */
    public final int port;
    /**
     * InetChannel.openConnection uses it only when positive, otherwise the route's secure port.
     */
    public final int backupPort;

    public ConnectRequest(Route route, int port, int backupPort) {
        this.route = route;
        this.port = port;
        this.backupPort = backupPort;
    }

    public Route getRoute() {
        return route;
    }

    public int getPort() {
        return port;
    }

    public int getBackupPort() {
        return backupPort;
    }

    /**
     * Fields left unset keep their defaults, a null route and ports of 0, which InetChannel treats
     * as not given.
     */
    public static class Builder {
        private Route route;
        private int port;
        private int backupPort;

        public Builder withRoute(Route route) {
            this.route = route;
            return this;
        }

        public Builder withPort(int port) {
            this.port = port;
            return this;
        }

        public Builder withBackupPort(int backupPort) {
            this.backupPort = backupPort;
            return this;
        }

        public ConnectRequest build() {
            return new ConnectRequest(route, port, backupPort);
        }
    }
}
