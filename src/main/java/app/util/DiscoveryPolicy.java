package app.util;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Which route addresses discovery may use.
 */
public class DiscoveryPolicy {
    /**
     * Only a well-formed absolute URI with a host is allowed.
     */
    public static boolean isAllowed(String uri) {
        if (uri == null) {
            return false;
        }
        try {
            URI parsed = new URI(uri);
            return parsed.isAbsolute() && parsed.getHost() != null;
        } catch (URISyntaxException e) {
            return false;
        }
    }
}
