/*
 * Quotes a string as a CSV field when it contains a comma, double quote, CR or LF, or when it
 * starts or ends with a space, doubling each embedded quote. Any other string is returned
 * unchanged. The class also holds a fixed, ordered list of 17 table names.
 */
package unnamed;

import java.util.List;

public abstract class CsvEscaper
{
    public static final List TABLE_NAMES;
    
    public static String escapeCsvField(final String s) {
        // A null argument throws NullPointerException at s.length().
        for (int i = 0; i < s.length(); ++i) {
            final char c = s.charAt(i);
            // Ordinary characters break out of the labelled block and the scan goes on. The first
            // of the four special characters falls through to the quoting return, so a"b becomes
            // "a""b".
            plainChar: {
                if (c != ',') {
                    if (c != '\"') {
                        if (c != '\n') {
                            if (c != '\r') {
                                break plainChar;
                            }
                        }
                    }
                }
                return "\"" + StringHelpers.replace(s, "\"", "\"\"") + "\"";
            }
        }
        // Leading or trailing spaces also require quoting
        if (StringHelpers.startsWith(s, " ", false) || StringHelpers.endsWith(s, " ", false)) {
            return "\"" + StringHelpers.replace(s, "\"", "\"\"") + "\"";
        }
        return s;
    }
    
    static {
        TABLE_NAMES = CollectionUtils.listOf(new String[] { "printers", "ams_units", "slots", "spools", "spool_positions", "spool_readings", "spool_usage", "inventory_minimums", "samples", "ams_readings", "jobs", "models", "model_files", "plates", "events", "snapshots", "raw_files" });
    }
}
