/*
 * Collection view over one of two sources, chosen by the mode byte. Mode 0 wraps a RegexMatch and
 * exposes its capture groups; any other mode wraps a TrieMap and exposes its values. Size,
 * membership, emptiness and iteration each switch on the mode, and groupAt casts to RegexMatch, so
 * it serves only mode 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

public final class MatchGroupCollection extends BaseCollection {
    public final byte mode;
    public final Object source;

    public MatchGroupCollection(Object regexMatcher, byte mode) {
        super();
        this.mode = mode;
        this.source = regexMatcher;
    }

    @Override
    public final int getSize() {
        byte mode = this.mode;
        Object source = this.source;
        switch (mode) {
            case 0:
                // groupCount leaves out group 0, the whole match, so a pattern with 2 groups gives
                // size 3.
                return ((RegexMatch) source).matcher.groupCount() + 1;
            default:
                return ((TrieMap) source).size;
        }
    }

    public final MatchGroupValue groupAt(int index) {
        Matcher matcher = ((RegexMatch) source).matcher;
        IntRange range = MathClamp.until(matcher.start(index), matcher.end(index));
        // Matcher.start returns -1 for a group that took no part in the match, so that group
        // yields null instead of a value.
        if (range.first >= 0) {
            String matched = matcher.group(index);
            return new MatchGroupValue(Objects.requireNonNull(matched), range);
        } else {
            return null;
        }
    }

    public final boolean contains(Object element) {
        switch (mode) {
            case 0:
                // Other element types return false without the cast being attempted.
                if (element == null || element instanceof MatchGroupValue) {
                    return super.contains((MatchGroupValue) element);
                }
                return false;
            default:
                return ((TrieMap) source).containsValue(element);
        }
    }

    public final boolean isEmpty() {
        switch (mode) {
            case 0:
                // Group 0 always exists, so size is at least 1 and this view is never empty.
                return false;
            default:
                return super.isEmpty();
        }
    }

    public final Iterator iterator() {
        switch (mode) {
            case 0:
                // Walks the indices 0 until getSize(), mapped lazily through a ChangeListener
                // bound to this collection.
                IntRange indices = Lists.indices(this);
                IterableSequence sequence = new IterableSequence(indices, (byte) 1);
                TransformedSequence groups = SequenceBuilder.map(sequence, new ChangeListener(this, (byte) 11));
                return new SequenceIterator(groups);
            default:
                TrieMap hashArrayMapping = (TrieMap) source;
                TrieNode indexMap = hashArrayMapping.root;
                // Eight cursors are prepared before the iterator starts walking from the trie's
                // root.
                TrieCursor[] mappingDataArray = new TrieCursor[8];
                for (int i = 0; i < 8; i++) {
                    mappingDataArray[i] = new TrieValueCursor((byte) 2);
                }
                return new TrieValueIterator(indexMap, mappingDataArray);
        }
    }
}
