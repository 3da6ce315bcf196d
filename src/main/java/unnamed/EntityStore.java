/*
 * Lookup contract for entries by name, returning a single entry, a group or all matches, plus key,
 * name and value sets.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface EntityStore {
    Entry find(EntryName name);

    EntryGroup get(EntryName name);

    Collection findAll(EntryName name);

    Set keys();

    Set names();

    Set values();
}
