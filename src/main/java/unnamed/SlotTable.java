/*
 * Four mutable lists shared by reference with every holder of the table; nothing here types, locks
 * or indexes them.
 */
package unnamed;

import java.util.ArrayList;

/** In-memory spool tables: usage rows, readings, slot positions and the spools themselves. */
public final class SlotTable {

    public final ArrayList pending = new ArrayList();
    public final ArrayList loaded = new ArrayList();
    public final ArrayList archived = new ArrayList();
    public final ArrayList secondary = new ArrayList();
}
