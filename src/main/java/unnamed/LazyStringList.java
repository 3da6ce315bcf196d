/*
 * A string list that stores each element as a String, a ByteString or a UTF-8 byte array and
 * converts it when read. get returns a String and may write the decoded String back into the slot.
 * getByteString returns a ByteString and always writes it back. Adding, removing and clearing each
 * bump modCount, so iterators inherited from AbstractList can detect changes made while they run.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringList extends AbstractList implements RandomAccess, StringList {
    /**
     * Holds mixed element types; get, set and remove treat anything that is neither a String nor a
     * ByteString as a byte array.
     */
    public final ArrayList list;
    public static final ReadOnlyItemList EMPTY = new ReadOnlyItemList(new LazyStringList());

    @Override
    public ReadOnlyItemList asMutableCopy() {
        return new ReadOnlyItemList(this);
    }

    public LazyStringList() {
        this.list = new ArrayList();
    }

    public LazyStringList(StringList other) {
        // Sizes the backing list to the source first, then copies its elements through addAll.
        this.list = new ArrayList(other.size());
        addAll(other);
    }

    @Override
    public boolean addAll(Collection other){
        return addAll(size(),other);
    }

    @Override
    public boolean addAll(int index,Collection other) {
        Collection list;
        boolean ret;
        if (other instanceof StringList) {
            // For a StringList source, copies the elements of its asUnmodifiableList view without
            // converting them, so ByteStrings and byte arrays stay as they are.
            list = ((StringList)other).asUnmodifiableList();
        } else {
            list = other;
        }
        ret = this.list.addAll(
                index,
                list
                );
        // Counted as a change even when nothing was added.
        this.modCount++;
        return ret;
    }

    @Override
    public ByteString getByteString(final int index) {
        Object a = this.list.get(index);
        ByteString b;
        if (a instanceof ByteString) {
            b = (ByteString)a;
        } else if (a instanceof String) {
            String acast = (String)a;
            try {
                // Strings are encoded as UTF-8 bytes.
                b = new LiteralByteString(acast.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                Errors.raise("UTF-8 not supported?", e);
                return null;
            }
        } else {
            byte[] a1, a1b;
            a1 = (byte[])a;
            // Copies the array so that the stored ByteString does not share bytes with the element
            // it replaces.
            a1b = new byte[a1.length];
            System.arraycopy(a1, 0, a1b, 0, a1.length);
            b = new LiteralByteString(a1b);
        }
        // Stores the converted ByteString back into the slot, so the next call returns that same
        // object without converting again.
        if (b!=a) {
            this.list.set(index, b);
        }
        return b;
    }

    @Override
    public void add(int index, Object value) {
        // Only Strings can be added this way; any other value throws ClassCastException.
        String s = (String) value;
        this.list.add(index, s);
        this.modCount++;
    }

    @Override
    public void addByteString(LiteralByteString value) {
        this.list.add(value);
        this.modCount++;
    }

    @Override
    public Object set(int index, Object value) {
        String s = (String) value;
        // Returns the old element converted to a String. modCount is not bumped, because replacing
        // an element does not change the size.
        Object a = this.list.set(index, s);
        if (a instanceof String) {
            return (String)a;
        } else if (a instanceof ByteString) {
            ByteString acast = (ByteString)a;
            return acast.toStringValue();
        } else {
            byte[] shared = ByteArrays.EMPTY;
            try {
                return new String((byte[])a, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Errors.raise("UTF-8 not supported?", e);
                return null;
            }
        }
    }

    @Override
    public Object get(int index) {
        Object a = this.list.get(index);
        String aret;
        if (a instanceof String) {
            return (String)a;
        } else if (a instanceof ByteString) {
            ByteString acast = (ByteString)a;
            aret = acast.toStringValue();
            // The decoded String is stored in the slot only when the ByteString says it may be
            // cached; otherwise each get decodes it again.
            if (acast.canCache()) {
                this.list.set(index, aret);
            }
            return aret;
        } else {
            byte[] acast = (byte[])a;
            byte[] shared = ByteArrays.EMPTY;
            try {
                aret = new String(acast, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Errors.raise("UTF-8 not supported?", e);
                return null;
            }
            // only cache the decoded string when the bytes are valid UTF-8
            if (Base64Encoder.checkUtf8(acast, 0, acast.length)==0) {
                this.list.set(index, aret);
            }
            return aret;
        }
    }

    @Override
    public int size() {
        return this.list.size();
    }

    @Override
    public Object remove(int index) {
        // Returns the removed element decoded to a String, in the same way set does.
        Object a = this.list.remove(index);
        this.modCount++;
        if (a instanceof String) {
            return (String)a;
        } else if (a instanceof ByteString) {
            ByteString acast = (ByteString)a;
            return acast.toStringValue();
        } else {
            byte[] shared = ByteArrays.EMPTY;
            try {
                return new String((byte[]) a, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Errors.raise("UTF-8 not supported?", e);
                return null;
            }
        }
    }

    @Override
    public void clear() {
        this.list.clear();
        this.modCount++;
    }

    @Override
    public List asUnmodifiableList() {
        // Gives a read-only view of the raw backing elements, not converted, which shows later
        // changes to this list.
        return Collections.unmodifiableList(this.list);
    }
}
