/*
 * Holds per-owner listener state: a plain pending list plus a copy-on-write listener list whose
 * iterators work on snapshots, so it can be walked while it changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry2
{
    public final ArrayList pending;
    public final CopyOnWriteArrayList listeners;
    public final EventSource owner;
    
    public ListenerRegistry2(final EventSource owner) {
        super();
        this.owner = owner;
        this.pending = new ArrayList();
        this.listeners = new CopyOnWriteArrayList();
    }
}
