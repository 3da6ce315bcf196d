// Stand-in for kotlin-reflect's ArrayMap: a sparse array of attributes by slot index.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class AttributeStorage implements Iterable<Object> {
    private final List<Object> slots = new ArrayList<>();

    /** The attribute in the slot, or null. */
    public Object get(int index) {
        return index >= 0 && index < slots.size() ? slots.get(index) : null;
    }

    public void set(int index, Object value) {
        while (slots.size() <= index) {
            slots.add(null);
        }
        slots.set(index, value);
    }

    /** The number of filled slots. */
    public int count() {
        int count = 0;
        for (Object value : slots) {
            if (value != null) {
                count++;
            }
        }
        return count;
    }

    /** The filled slots in slot order. */
    @Override
    public Iterator<Object> iterator() {
        return slots.stream().filter(Objects::nonNull).iterator();
    }
}
