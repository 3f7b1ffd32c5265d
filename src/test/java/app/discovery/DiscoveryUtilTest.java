/*
 * Checks that a device counts as reachable over "tcomm" through its cloud route only while that
 * route's URI carries the tcomm scheme with a host and port; once the URI becomes "no host", the
 * same route no longer counts.
 */
package app.discovery;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.discovery.Device;
import app.discovery.Route;

import java.util.HashMap;

import org.junit.Test;

public class DiscoveryUtilTest {
    @Test
    public void aCloudRouteCountsOnlyWhenThePolicyAllowsIt() {
        Device device = new Device();
        device.setRoutes(new HashMap<String, Route>());
        Route cloud = new Route();
        cloud.setUri("tcomm://relay.example:443");
        device.putRoute("cloud", cloud);
        assertTrue(DiscoveryUtil.isRouteAvailable(device, "tcomm"));
        cloud.setUri("no host");
        assertFalse(DiscoveryUtil.isRouteAvailable(device, "tcomm"));
    }
}
