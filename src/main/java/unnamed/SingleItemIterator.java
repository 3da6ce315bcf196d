/*
 * Iterator that yields exactly one element and then reports exhaustion: pending starts true and
 * next clears it. Kinds 0 and 1 return the stored value as it is, while any other kind treats it
 * as a ValueBox and returns its value field. remove is never supported.
 */
package unnamed;

import java.util.Iterator;

public final class SingleItemIterator
implements Iterator,
Indexed {
    public final byte kind;
    public final Object value;
    /**
     * True until next has handed out the element; hasNext returns it unchanged for every kind.
     */
    public boolean pending;

    public SingleItemIterator(Object object, byte by) {
        this.kind = by;
        this.value = object;
        this.pending = true;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            default: {
                return this.pending;
            }
            case 1: {
                return this.pending;
            }
            case 0: 
        }
        return this.pending;
    }

    @Override
    public final Object next() {
        byte by = this.kind;
        Object object = null;
        switch (by) {
            default: {
                if (this.pending) {
                    this.pending = false;
                    // Here value must be a ValueBox, so any other object fails this cast on the
                    // first next call.
                    object = ((ValueBox)this.value).value;
                } else {
                    // A second call goes to Log3.noSuchElement, and if that returns, next yields
                    // null.
                    Log3.noSuchElement();
                }
                return object;
            }
            case 1: {
                if (this.pending) {
                    this.pending = false;
                    object = this.value;
                } else {
                    Log3.noSuchElement();
                }
                return object;
            }
            case 0: 
        }
        if (this.pending) {
            this.pending = false;
            object = this.value;
        } else {
            Log3.noSuchElement();
        }
        return object;
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            default: {
                // Every kind throws; only the message differs, and kind 1 gives none.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 1: {
                throw new UnsupportedOperationException();
            }
            case 0: 
        }
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
