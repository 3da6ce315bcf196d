// Stand-in for androidx.collection's MutableObjectIntMap (renamed), in its open-addressing layout: a holds the
// control bytes (8 per long, a byte below 128 marks a full slot, 0x80 an empty one), b the keys, c the values.
package unnamed;

import java.util.Arrays;

public final class p63 {
    public long[] a;
    public Object[] b;
    public int[] c;
    private int size;

    public p63() {
        init(7);
    }

    private void init(int capacity) {
        // Capacities are 2^n - 1; two more groups than the slots need keep the layout the readers walk.
        a = new long[(capacity + 16) / 8];
        Arrays.fill(a, 0x8080808080808080L);
        b = new Object[capacity];
        c = new int[capacity];
        size = 0;
    }

    private int slotOf(Object key) {
        int capacity = b.length;
        // A null key throws NullPointerException here, while androidx's map takes null as a key.
        int slot = (key.hashCode() & 0x7fffffff) % capacity;
        while (b[slot] != null && !b[slot].equals(key)) {
            slot = (slot + 1) % capacity;
        }
        return slot;
    }

    /** getOrDefault */
    public int getOrDefault(Object key, int defaultValue) {
        int slot = slotOf(key);
        return b[slot] == null ? defaultValue : c[slot];
    }

    /** set */
    public void set(Object key, int value) {
        int slot = slotOf(key);
        if (b[slot] == null) {
            if (size + 1 > b.length * 7 / 8) {
                Object[] keys = b;
                int[] values = c;
                init(b.length * 2 + 1);
                for (int i = 0; i < keys.length; i++) {
                    if (keys[i] != null) {
                        set(keys[i], values[i]);
                    }
                }
                slot = slotOf(key);
            }
            b[slot] = key;
            int shift = (slot & 7) * 8;
            a[slot >> 3] = (a[slot >> 3] & ~(0xffL << shift)) | ((long) (key.hashCode() & 0x7f) << shift);
            size++;
        }
        c[slot] = value;
    }
}
