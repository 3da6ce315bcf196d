/*
 * Pins CSV quoting: a field holding a quote, comma or line break, or starting or ending with a
 * space, is wrapped in quotes with inner quotes doubled, and any other field is left as is. It
 * also pins the table count that the CSV export test compares against.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CsvEscaperTest {
    @Test
    public void quotesOnlyFieldsThatNeedIt() {
        assertEquals("plain", CsvEscaper.escapeCsvField("plain"));
        assertEquals("\"a\"\"b\"", CsvEscaper.escapeCsvField("a\"b"));
        assertEquals("\"a,b\"", CsvEscaper.escapeCsvField("a,b"));
        assertEquals("\"line\nbreak\"", CsvEscaper.escapeCsvField("line\nbreak"));
        assertEquals("\" lead\"", CsvEscaper.escapeCsvField(" lead"));
        assertEquals("\"trail \"", CsvEscaper.escapeCsvField("trail "));
        assertEquals(17, CsvEscaper.TABLE_NAMES.size());
    }
}
