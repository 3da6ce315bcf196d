/*
 * Serves a list over one of two shapes chosen by kind: kind 0 reads element as an Object array
 * between getStart() and getEnd(), and any other kind treats element as the only entry. Most List
 * methods switch on kind and translate list positions into array positions by adding getStart().
 * Slicing through subRange or subList returns this list, a SubArrayList over shifted bounds, a new
 * singleton or the value aq1.i, so slices do not copy entries. equals and hashCode follow the
 * java.util.List formulas, so a list of either kind matches other lists holding the same entries
 * in the same order.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.Consumer;

/**
 * List backed either by a range of an array (kind 0) or by a single element (kind 1).
 */
public class ArrayOrSingletonList implements Entries {
    /**
     * Picks the representation: 0 means element is an Object[]; every other value, not only 1,
     * falls into the default branches as the one-entry case.
     */
    public final byte kind;
    public final Object element;

    public ArrayOrSingletonList(final Object element, final byte kind) {
        this.kind = kind;
        this.element = element;
    }

    /**
     * The bounds of the live range in kind 0; with start at 0 and end at the array length, the
     * whole array is the list, and list index i maps to array index getStart() + i.
     */
    public int getStart() {
        return 0;
    }

    public int getEnd() {
        return ((Object[]) this.element).length;
    }

    /**
     * Validates [fromIndex, toIndex) against size(), then picks the result by length: 0 gives
     * aq1.i, 1 gives a new kind-1 list holding that entry, the full size gives this, and anything
     * else a SubArrayList with both bounds shifted by getStart(). Example over five entries:
     * subRange(2, 3) yields a singleton of array[2], subRange(1, 4) a SubArrayList over array
     * indexes 1 to 4.
     */
    public final Entries subRange(final int fromIndex, final int toIndex) {
        final Object[] array = (Object[]) this.element;
        final int size = this.size();
        PrinterUtils.checkRangeIndexes(fromIndex, toIndex, size);
        final int start = this.getStart();

        final int length = toIndex - fromIndex;
        Entries result;
        if (length != 0) {
            if (length != 1) {
                result = (Entries) (length == size ? this : new SubArrayList(fromIndex + start, toIndex + start, array));
            } else {
                result = new ArrayOrSingletonList(array[start + fromIndex], (byte) 1);
            }
        } else {
            result = aq1.i;
        }

        return result;
    }

    @Override
    public final boolean equals(final Object other) {
        final byte kind = this.kind;
        final Object element = this.element;
        switch (kind) {
            case 0 -> {
                final Object[] array = (Object[]) element;
                if (this == other) {
                    return true;
                }

                // Kind 0 needs a List of equal size; RandomAccess lists are read with get at index
                // minus getStart(), others through their iterator in step with index, and the
                // first unequal pair breaks out of the labelled block to return false.
                mismatch:
                {
                    if (other instanceof List) {
                        final List list = (List) other;
                        int index = this.getStart();
                        final int end = this.getEnd();
                        if (end - index == list.size()) {
                            if (list instanceof RandomAccess) {
                                while (index < end) {
                                    if (!array[index].equals(list.get(index - this.getStart()))) {
                                        break mismatch;
                                    }

                                    ++index;
                                }

                                return true;
                            }

                            final Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                final Object next = iterator.next();
                                if (!array[index].equals(next)) {
                                    break mismatch;
                                }

                                ++index;
                            }

                            return true;
                        }
                    }
                }

                return false;
            }
            default -> {
                if (this == other) {
                    return true;
                }

                // Kind 1 equals any List of size one whose first entry equals element.
                if (other instanceof List) {
                    final List list = (List) other;
                    if (list.size() == 1 && element.equals(list.get(0))) {
                        return true;
                    }
                }

                return false;
            }
        }
    }

    @Override
    public final void forEach(final Consumer consumer) {
        final byte kind = this.kind;
        final Object element = this.element;
        switch (kind) {
            case 0 -> {
                final Object[] array = (Object[]) element;
                // Both kinds check the consumer with requireNotNullNamed before the first accept;
                // kind 0 then feeds entries in array order from getStart() up to getEnd().
                PrinterUtils.requireNotNullNamed(consumer, "Consumer");
                int index = this.getStart();

                for (final int end = this.getEnd(); index < end; ++index) {
                    consumer.accept(array[index]);
                }
            }
            default -> {
                PrinterUtils.requireNotNullNamed(consumer, "Consumer");
                consumer.accept(element);
            }
        }
    }

    @Override
    public final Object get(final int index) {
        Object result;
        switch (this.kind) {
            case 0 -> {
                final Object[] array = (Object[]) this.element;
                final int start = this.getStart();
                // The index is checked against size() before being shifted by getStart() into the
                // array.
                PrinterUtils.checkElementIndex(index, this.size());
                result = array[start + index];
            }
            default -> {
                // Checked against a size of 1, then answered with element itself.
                PrinterUtils.checkElementIndex(index, 1);
                result = this.element;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int result;
        switch (this.kind) {
            case 0 -> {
                final Object[] array = (Object[]) this.element;
                int index = this.getStart();
                final int end = this.getEnd();

                // Same formula as List.hashCode: start at 1, then hash = 31 * hash + entry hash.
                // For entries hashing to 2 and 3: 31 * 1 + 2 = 33, then 33 * 31 + 3 = 1026.
                int hash = 1;
                for (; index < end; ++index) {
                    hash = hash * 31 + array[index].hashCode();
                }

                result = hash;
            }
            default -> {
                // Equals 31 * 1 + element.hashCode(), the value a one-entry kind-0 list gives, so
                // both kinds hash alike for the same content.
                result = this.element.hashCode() + 31;
            }
        }

        return result;
    }

    @Override
    public final int indexOf(final Object other) {
        switch (this.kind) {
            case 0 -> {
                final Object[] array = (Object[]) this.element;
                // A null argument skips the scan and reaches the final return -1; a match returns
                // its position relative to getStart().
                if (other != null) {
                    final int start = this.getStart();
                    final int end = this.getEnd();

                    for (int index = start; index < end; ++index) {
                        if (other.equals(array[index])) {
                            return index - start;
                        }
                    }

                    return -1;
                }
            }
            default -> {
                // Kind 1 answers 0 on a match and -1 otherwise; element.equals is the receiver, so
                // a null argument is passed in rather than dereferenced.
                return this.element.equals(other) ? 0 : -1;
            }
        }

        return -1;
    }

    @Override
    public final int lastIndexOf(final Object other) {
        switch (this.kind) {
            case 0 -> {
                if (other != null) {
                    final Object[] array = (Object[]) this.element;
                    final int start = this.getStart();

                    // Scans downward from the last entry so the highest matching position wins; a
                    // null argument or no match ends at -1.
                    for (int index = this.getEnd() - 1; index >= start; --index) {
                        if (other.equals(array[index])) {
                            return index - start;
                        }
                    }
                }
            }
            default -> {
                // With one entry the first and last occurrence are the same position.
                return this.indexOf(other);
            }
        }

        return -1;
    }

    @Override
    public final IndexedIterator listIterator(final int index) {
        IndexedIterator result;
        switch (this.kind) {
            case 0 -> {
                final int start = this.getStart();
                // The cursor may equal size(), the slot after the last entry; sp1 receives the
                // absolute array position start + index.
                PrinterUtils.checkCursorIndex(index, this.size());
                result = new sp1(this, start + index, (byte) 0);
            }
            default -> {
                PrinterUtils.checkCursorIndex(index, 1);
                // Kind 1 passes the checked cursor to sp1 unshifted.
                result = new sp1(this, index, (byte) 1);
            }
        }

        return result;
    }

    @Override
    public final int size() {
        int result;
        switch (this.kind) {
            case 0 -> result = this.getEnd() - this.getStart();
            default -> result = 1;
        }

        return result;
    }

    @Override
    public final Spliterator spliterator() {
        Spliterator result;
        switch (this.kind) {
            // 1296 = IMMUTABLE | NONNULL | ORDERED
            case 0 -> result = Spliterators.spliterator((Object[]) this.element, this.getStart(), this.getEnd(), 1296);
            default -> result = new SingletonSpliterator(this);
        }

        return result;
    }

    @Override
    public List subList(final int fromIndex, final int toIndex) {
        List result;
        switch (this.kind) {
            case 0 -> {
                result = this.subRange(fromIndex, toIndex);
            }
            default -> {
                // An empty range gives aq1.i; any other range accepted by checkRangeIndexes
                // against size 1 returns this list itself.
                PrinterUtils.checkRangeIndexes(fromIndex, toIndex, 1);
                result = (List) (toIndex == fromIndex ? aq1.i : this);
            }
        }

        return result;
    }

    @Override
    public final Object[] toArray() {
        Object[] result;
        switch (this.kind) {
            // Copies only the live range, so the result's length is size() and changes to it leave
            // the backing array alone.
            case 0 -> result = Arrays.copyOfRange((Object[]) this.element, this.getStart(), this.getEnd());
            default -> result = new Object[]{this.element};
        }

        return result;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        final byte kind = this.kind;
        final Object element = this.element;

        switch (kind) {
            case 0 -> {
                PrinterUtils.requireNotNullNamed(array, "Array");
                final int size = this.size();
                // Follows the Collection.toArray(T[]) contract: a short target is replaced by a
                // new array of the same component type and exact size, and a longer one gets null
                // at index size to mark the end. Example: two entries into a length-5 array fill 0
                // and 1, write null at 2 and leave 3 and 4 as they were.
                if (array.length < size) {
                    array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
                } else if (array.length > size) {
                    array[size] = null;
                }

                System.arraycopy((Object[]) element, this.getStart(), array, 0, size);
                return array;
            }
            default -> {
                PrinterUtils.requireNotNullNamed(array, "Array");
                // The same contract for one entry: a zero-length target is replaced, a longer one
                // gets null at index 1.
                if (array.length < 1) {
                    array = (Object[]) Array.newInstance(array.getClass().getComponentType(), 1);
                } else if (array.length > 1) {
                    array[1] = null;
                }

                array[0] = element;
                return array;
            }
        }
    }

    @Override
    public final String toString() {
        final byte kind = this.kind;
        final Object element = this.element;

        switch (kind) {
            case 0 -> {
                int index = this.getStart();
                final int end = this.getEnd();
                // Builds "[a, b, c]" by appending each entry and stopping once the next index
                // reaches getEnd(); the separator is written only between entries.
                final StringBuilder builder = new StringBuilder("[");

                while (true) {
                    final Object[] array = (Object[]) element;
                    final int next = index + 1;
                    builder.append(array[index]);
                    if (next == end) {
                        return builder.append(']').toString();
                    }

                    builder.append(", ");
                    index = next;
                }
            }
            default -> {
                // Renders as a one-entry kind-0 list would, for example "[x]".
                return "[" + element + "]";
            }
        }
    }
}
