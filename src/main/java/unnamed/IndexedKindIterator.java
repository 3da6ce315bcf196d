/*
 * Walks an array by index, over the elements of an ElementArray or over the keys or values of a
 * KeyValueArray, chosen by the kind byte. Kind 0 means keys, 1 means values, and any other value
 * means ElementArray elements. The size is stored at construction and lowered only by remove.
 * hasNext therefore stays accurate only while the array changes through this iterator alone.
 * remove is valid once per call to next.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedKindIterator implements Iterator, Indexed
{
    public int index;
    public boolean removable;
    public int size;
    public byte kind;
    public Object source;
    
    public IndexedKindIterator(final ElementArray source) {
        // This constructor sets kind 2, which takes the default branch in both next and remove.
        this(source.size);
        this.kind = 2;
        this.source = source;
    }
    
    public IndexedKindIterator(final int size) {
        this.size = size;
    }
    
    public IndexedKindIterator(final KeyValueArray o, final byte kind) {
        this(o.size);
        this.kind = kind;
        // Every branch stores the same array. Only kind decides later how it is read.
        switch (kind) {
            case 1: {
                this.source = o;
                break;
            }
            case 0: {
                this.source = o;
                break;
            }
            default: {
                this.source = o;
                break;
            }
        }
    }
    
    @Override
    public final boolean hasNext() {
        // Compares against the stored size, not the live array length.
        return this.index < this.size;
    }
    
    @Override
    public final Object next() {
        if (this.hasNext()) {
            final int index = this.index;
            Object o = null;
            // kind 0 iterates keys, 1 values, anything else the elements of an ElementArray
            switch (this.kind) {
                default: {
                    o = ((ElementArray)this.source).elements[index];
                    break;
                }
                case 1: {
                    o = ((KeyValueArray)this.source).valueAt(index);
                    break;
                }
                case 0: {
                    o = ((KeyValueArray)this.source).keyAt(index);
                    break;
                }
            }
            // Only a successful next makes remove allowed.
            ++this.index;
            this.removable = true;
            return o;
        }
        Log3.noSuchElement();
        return null;
    }
    
    @Override
    public final void remove() {
        if (this.removable) {
            // index already points past the element just returned, so stepping back targets that
            // element. For example, after next returns slot 0, index is 1; remove sets it to 0 and
            // removes at 0, and the next call to next reads slot 0 again.
            --this.index;
            switch (this.kind) {
                default: {
                    ((ElementArray)this.source).removeAt(this.index);
                    break;
                }
                case 1: {
                    ((KeyValueArray)this.source).removeAt(this.index);
                    break;
                }
                case 0: {
                    ((KeyValueArray)this.source).removeAt(this.index);
                    break;
                }
            }
            // Lowering size keeps hasNext in step with the shorter array. Clearing removable makes
            // a second remove without a new next reach illegalState.
            --this.size;
            this.removable = false;
            return;
        }
        Preconditions2.illegalState("Call next() before removing an element.");
    }
}
