// Stand-in for kotlinx.serialization's JsonToStringWriter (renamed): a growable char buffer the JSON encoder writes into.
package unnamed;

import java.util.Arrays;

/** Characters written so far are array[0, size). */
public final class StringJsonSink {
    public char[] array = new char[128];
    public int size;

    /** Makes room for additional characters after oldSize. */
    public void ensureTotalCapacity(int oldSize, int additional) {
        int needed = oldSize + additional;
        if (array.length <= needed) {
            array = Arrays.copyOf(array, Math.max(needed, oldSize * 2));
        }
    }

    /** Appends text as is. */
    public void write(String text) {
        int length = text.length();
        if (length == 0) {
            return;
        }
        ensureTotalCapacity(size, length);
        text.getChars(0, length, array, size);
        size += length;
    }

    @Override
    public String toString() {
        return new String(array, 0, size);
    }
}
