/*
 * Iterator over a MutableJsonMap whose kind byte picks the output: 0 yields an entry reference per
 * slot, 1 yields keys and any other kind yields values. The constructor records the map's modCount
 * and calls moveToNext before the first next. Each next checks for modification, returns slot
 * index, records it as lastIndex, advances index and calls moveToNext again. When index has
 * reached the map's length, Log3.noSuchElement is called.
 */
package unnamed;

import java.util.Iterator;

public final class SwitchIterator extends MapIteratorBase implements Iterator, Indexed {
    public final byte kind;

    public SwitchIterator(MutableJsonMap mutableJsonMap, byte b) {
        super(0);
        this.kind = b;
        mutableJsonMap.getClass();
        this.map = mutableJsonMap;
        // Minus one marks that next has not yet returned anything; each successful next sets it to
        // the slot just returned.
        this.lastIndex = -1;
        // Snapshot of the map's modification count taken when the iterator is created.
        this.expectedModCount = mutableJsonMap.modCount;
        // Runs once here so the iterator is already positioned before the first next call, as it
        // is again after every element returned.
        moveToNext();
    }

    @Override
    public final Object next() {
        byte kind = this.kind;
        switch (kind) {
            case (byte) 0: {
                checkModification();
                int i = this.index;
                MutableJsonMap mutableJsonMap = (MutableJsonMap) this.map;
                // Slots at or past the map's length are out of range; in that case no state
                // changes before noSuchElement is called.
                if (i < mutableJsonMap.length) {
                    this.index = i + 1;
                    this.lastIndex = i;
                    // The entry refers to the map and slot i rather than copying the key and value
                    // at this moment.
                    MapEntryRef entry = new MapEntryRef(mutableJsonMap, i);
                    moveToNext();
                    return entry;
                }
                Log3.noSuchElement();
                return null;
            }
            case (byte) 1: {
                checkModification();
                int i = this.index;
                MutableJsonMap mutableJsonMap = (MutableJsonMap) this.map;
                if (i < mutableJsonMap.length) {
                    this.index = i + 1;
                    this.lastIndex = i;
                    // Keys are read straight from the keys array at the current slot.
                    Object key = mutableJsonMap.keys[i];
                    moveToNext();
                    return key;
                }
                Log3.noSuchElement();
                return null;
            }
            default: {
                checkModification();
                int i = this.index;
                MutableJsonMap mutableJsonMap = (MutableJsonMap) this.map;
                if (i < mutableJsonMap.length) {
                    this.index = i + 1;
                    this.lastIndex = i;
                    Object[] values = mutableJsonMap.values;
                    values.getClass();
                    // lastIndex was just set to i, so this reads the value in the slot being
                    // returned.
                    Object value = values[this.lastIndex];
                    moveToNext();
                    return value;
                }
                Log3.noSuchElement();
                return null;
            }
        }
    }
}
