/*
 * Round-trips every struct class of the discovery package: each is filled, written, read back into
 * a fresh instance and written again, and the two byte arrays must match.
 */
package app.discovery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class StructRoundTripTest {
    /** Each struct, with every field set, reads back from its own bytes into the same bytes. */
    @Test
    public void everyStructReadsBackWhatItWrites() throws Exception {
        List<Class<?>> structs = Structs.inPackage(Device.class);
        // Guards against a class scan that finds too few classes and passes without testing
        // anything.
        assertTrue(structs.size() > 80);
        for (Class<?> c : structs) {
            byte[] written = Structs.bytes(Structs.fill(c.getConstructor().newInstance()));
            assertArrayEquals(c.getName(), written, Structs.bytes(Structs.readBack(c, written)));
        }
    }
}
