/*
 * Exposes a '/'-separated string as a read-only List of its segments without storing them. Every
 * query rescans the path from the start with indexOfChar, so size, get and indexOf each take time
 * linear in the path length. One scan pattern repeats across the methods: find the next '/', skip
 * the segment if it is empty, and stop when no '/' remains. Control reaches the code after the
 * loop only when the path ends with '/', and that code adds the trailing empty segment. Equality
 * and hashing use the raw path string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

/**
 * Read-only list view of the '/'-separated segments of a path. Empty segments are skipped,
 * except for a trailing empty segment after a final '/'.
 */
public final class SlashPathList implements List, Indexed {
    /**
     * The source string; for example a//b/ reads as the segments a, b and an empty one, and the
     * empty string reads as the empty list.
     */
    public final String path;

    /**
     * Every mutating method of this class throws UnsupportedOperationException like this one.
     */
    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(UnaryOperator unaryOperator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void sort(Comparator comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object[] toArray() {
        return CollectionArrays.toArray(this);
    }

    public SlashPathList(String str) {
        this.path = str;
    }

    public static final String segment(int i, int i2, String str) {
        // Returns the empty string directly for an empty range; otherwise it takes the slice
        // between the two offsets through StringSlices.substring.
        return i == i2 ? "" : StringSlices.substring(str, i, i2, 4);
    }

    public static int indexOfSegment(String str, String str2) {
        // The sought segment must not be null.
        str2.getClass();
        int length = str.length();
        if (length != 0) {
            int index = 0;
            int separator;
            for (int start = 0; start < length; start = separator + 1) {
                separator = StringUtils.indexOfChar(str, '/', start, 4);
                int end = separator == -1 ? length : separator;
                // Empty segments between consecutive slashes are skipped and take no index, so the
                // empty string can only match the trailing segment.
                if (end != start) {
                    if (Closeables.areEqual(segment(start, end, str), str2)) {
                        return index;
                    }
                    index++;
                }
                // The path does not end with '/', so no trailing empty segment is left to check.
                if (separator == -1) {
                    return -1;
                }
            }
            // Reached only when the path ends with '/': index then equals the count of non-empty
            // segments, so a/b/ searched for the empty string gives 2.
            if (!Closeables.areEqual(segment(length, length, str), str2)) {
                return -1;
            }
            return index;
        }
        return -1;
    }

    /**
     * Collects every segment into a new ArrayList and returns its list iterator at i. ArrayList
     * rejects an i below zero or above the size with IndexOutOfBoundsException, and set or add
     * through the iterator change only that copy.
     */
    public static ListIterator segmentIterator(int i, String str) {
        ArrayList arrayList = new ArrayList();
        int length = str.length();
        if (length != 0) {
            int separator;
            for (int start = 0; start < length; start = separator + 1) {
                separator = StringUtils.indexOfChar(str, '/', start, 4);
                int end = separator == -1 ? length : separator;
                if (end != start) {
                    arrayList.add(segment(start, end, str));
                }
                if (separator == -1) {
                    // Early return for paths that do not end with '/'.
                    ListIterator listIterator = arrayList.listIterator(i);
                    listIterator.getClass();
                    return listIterator;
                }
            }
            // Adds the trailing empty segment of a path ending in '/'.
            arrayList.add(segment(length, length, str));
        }
        ListIterator listIterator = arrayList.listIterator(i);
        listIterator.getClass();
        return listIterator;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // Values that are not Strings can never be segments.
        if (!(obj instanceof String)) {
            return false;
        }
        return indexOfSegment(this.path, (String) obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Unlike contains, each element must be a non-null String: null raises
        // NullPointerException and other types raise ClassCastException.
        collection.getClass();
        Collection collection2 = (Collection) collection;
        if (collection2.isEmpty()) {
            return true;
        }
        for (Object next : collection2) {
            next.getClass();
            if (indexOfSegment(this.path, (String) next) < 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another SlashPathList with the same path string is equal; an ordinary List holding
        // the same segments is not.
        return (obj instanceof SlashPathList) && this.path.equals(((SlashPathList) obj).path);
    }

    @Override
    public final Object get(int i) {
        // Negative indexes are reported at once through Preconditions2.failIndex, without
        // scanning.
        if (i < 0) {
            Preconditions2.failIndex(StringFormat.wrapIndex(i, "Index ", " is out of bounds"));
            return null;
        }
        String str = this.path;
        int length = str.length();
        if (length != 0) {
            int index = 0;
            int separator;
            for (int start = 0; start < length; start = separator + 1) {
                separator = StringUtils.indexOfChar(str, '/', start, 4);
                int end = separator == -1 ? length : separator;
                if (end != start) {
                    // index counts only non-empty segments, so in a//b index 1 is b.
                    if (index == i) {
                        return segment(start, end, str);
                    }
                    index++;
                }
                // The path ends without '/', so i is past the last segment.
                if (separator == -1) {
                    Preconditions2.failIndex(StringFormat.wrapIndex(i, "Index ", " is out of bounds"));
                    return null;
                }
            }
            // Trailing empty segment of a path ending in '/': for a/ index 1 returns the empty
            // string.
            if (index == i) {
                return segment(length, length, str);
            }
        }
        Preconditions2.failIndex(StringFormat.wrapIndex(i, "Index ", " is out of bounds"));
        return null;
    }

    @Override
    public final int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof String)) {
            return -1;
        }
        return indexOfSegment(this.path, (String) obj);
    }

    @Override
    public final boolean isEmpty() {
        // Any non-empty path has at least one segment: a path not ending in '/' has a non-empty
        // last segment, and one ending in '/' has the trailing empty one. So this agrees with size
        // being zero.
        return this.path.length() == 0;
    }

    @Override
    public final Iterator iterator() {
        // Iterates through a SegmentSequence over the path rather than the ArrayList that
        // listIterator builds.
        return SequenceIterators.iteratorOf(new SegmentSequence(this.path, null));
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof String)) {
            return -1;
        }
        String str = (String) obj;
        String str2 = this.path;
        int length = str2.length();
        if (length == 0) {
            return -1;
        }
        // Keeps the most recent match while scanning forward; stays -1 if nothing matches.
        int lastIndex = -1;
        int index = 0;
        int separator;
        for (int start = 0; start < length; start = separator + 1) {
            separator = StringUtils.indexOfChar(str2, '/', start, 4);
            int end = separator == -1 ? length : separator;
            if (end != start) {
                if (Closeables.areEqual(segment(start, end, str2), str)) {
                    lastIndex = index;
                }
                index++;
            }
            if (separator == -1) {
                return lastIndex;
            }
        }
        // The trailing empty segment comes after every other one, so a match there wins over any
        // earlier one.
        if (Closeables.areEqual(segment(length, length, str2), str)) {
            return index;
        }
        return lastIndex;
    }

    @Override
    public final ListIterator listIterator() {
        return segmentIterator(0, this.path);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return segmentIterator(i, this.path);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        String str = this.path;
        int length = str.length();
        if (length == 0) {
            return 0;
        }
        int count = 0;
        int separator;
        for (int start = 0; start < length; start = separator + 1) {
            separator = StringUtils.indexOfChar(str, '/', start, 4);
            // Counts only non-empty segments; the path / has none in the loop and gets its one
            // segment below.
            if ((separator == -1 ? length : separator) != start) {
                count++;
            }
            if (separator == -1) {
                return count;
            }
        }
        // The path ended with '/', so the trailing empty segment adds one: a/b/ gives 3.
        return count + 1;
    }

    @Override
    public final List subList(int i, int i2) {
        // Only fromIndex ≥ 0 and fromIndex ≤ toIndex are checked. A toIndex past the end just
        // yields fewer elements, so a/b/c with 1 and 5 gives b and c.
        if (i < 0 || i > i2) {
            Preconditions2.failArgument(Strings.rangeMessage(i, i2, "fromIndex=", ", toIndex="));
            return null;
        }
        // The result is a new independent ArrayList, not a view backed by this list.
        ArrayList arrayList = new ArrayList();
        String str = this.path;
        int length = str.length();
        if (length != 0) {
            int index = 0;
            int separator;
            for (int start = 0; start < length; start = separator + 1) {
                separator = StringUtils.indexOfChar(str, '/', start, 4);
                int end = separator == -1 ? length : separator;
                if (end != start) {
                    String part = segment(start, end, str);
                    // Stops scanning once toIndex is reached.
                    if (index >= i2) {
                        return arrayList;
                    }
                    if (index >= i) {
                        arrayList.add(part);
                    }
                    index++;
                }
                if (separator == -1) {
                    return arrayList;
                }
            }
            String last = segment(length, length, str);
            // The trailing empty segment is included only when its index lies in the half-open
            // range from fromIndex to toIndex.
            if (index < i2 && index >= i) {
                arrayList.add(last);
            }
        }
        return arrayList;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        return CollectionArrays.toTypedArray(this, objArr);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        String str = this.path;
        int length = str.length();
        if (length != 0) {
            int count = 0;
            int separator;
            for (int start = 0; start < length; start = separator + 1) {
                separator = StringUtils.indexOfChar(str, '/', start, 4);
                int end = separator == -1 ? length : separator;
                if (end != start) {
                    String part = segment(start, end, str);
                    // A comma separator goes before every element after the first.
                    if (count > 0) {
                        sb.append(", ");
                    }
                    sb.append(part);
                    count++;
                }
                if (separator == -1) {
                    return sb.append(']').toString();
                }
            }
            // For a/b/ the output ends as [a, b, ] because the last element is the trailing empty
            // segment.
            String last = segment(length, length, str);
            if (count > 0) {
                sb.append(", ");
            }
            sb.append(last);
        }
        sb.append(']');
        return sb.toString();
    }
}
