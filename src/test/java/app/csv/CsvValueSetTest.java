/*
 * Checks that CsvValueSet matches whole comma-list items, spaces allowed, so video/mp4 is found
 * after "audio/mpeg, " but not as video/mp4a.
 */
package app.csv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CsvValueSetTest {
    @Test
    public void matchesItsValueAsOneItemOfACommaList() {
        ValueSet set = new CsvValueSet("video/mp4");
        assertTrue(set.contains("audio/mpeg, video/mp4"));
        assertFalse(set.contains("video/mp4a,audio/mp4"));
    }
}
