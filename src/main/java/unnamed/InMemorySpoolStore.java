/*
 * Keeps an in-memory list of spool readings in one public, untyped, growable list.
 */
package unnamed;

import java.util.ArrayList;

/** The readings of an in-memory spool repository (kind 0). */
public final class InMemorySpoolStore {

    public final ArrayList readings = new ArrayList();
}
