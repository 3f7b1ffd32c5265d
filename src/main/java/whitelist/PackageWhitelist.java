/*
 * Answers whether a package name is in a fixed set, copied into a HashSet at construction so later
 * changes to the array do not count.
 */
package whitelist;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The packages allowed to offer services of restricted visibility.
 */
public class PackageWhitelist {
    private final Set<String> packages;

    public PackageWhitelist(String... packages) {
        this.packages = new HashSet<>(Arrays.asList(packages));
    }

    public boolean isWhitelisted(String packageName) {
        return packages.contains(packageName);
    }
}
