/*
 * Depth-first iterator over a hash trie, using the caller's array of cursors as a stack indexed by
 * depth. In each node, the first bitCount(entryBitmap)*2 slots are entries, and the slots after
 * them are child nodes. advance leaves currentLevel on a cursor that still has entries, or clears
 * hasNextFlag when the whole trie has been walked. next reads from that cursor and then calls
 * advance.
 */
package unnamed;

import java.util.Iterator;

public abstract class TrieIterator implements Iterator, Indexed {

    public final HashTrieNodeCursor[] nodes;
    public int currentLevel;
    public boolean hasNextFlag;

    public TrieIterator(HashTrieNode node, HashTrieNodeCursor[] trieIteratorStack) {
        super();
        this.nodes = trieIteratorStack;
        this.hasNextFlag = true;
        int i = 0;
        // Level 0 starts over the root's slots, with the entry limit set to twice the bitmap's bit
        // count.
        trieIteratorStack[i].reset(Integer.bitCount(node.entryBitmap) * 2, 0, node.slots);
        this.currentLevel = i;
        advance();
    }

    public final void advance() {
        int currentLevel = this.currentLevel;
        HashTrieNodeCursor[] trieIteratorStack = this.nodes;
        HashTrieNodeCursor currentIterator = trieIteratorStack[currentLevel];
        // If the current cursor still has entries, nothing needs to move.
        if (currentIterator.position < currentIterator.entryLimit) {
            return;
        }
        // Each pass tries to reach entries below the current level; on failure it advances the
        // parent's slot, clears this level and moves up one.
        while (-1 < currentLevel) {
            int level = descend(currentLevel);
            if (level == -1) {
                HashTrieNodeCursor it = trieIteratorStack[currentLevel];
                // If the child under the current slot yielded nothing, the cursor steps to the
                // next slot and tries once more.
                if (it.position < it.slots.length) {
                    it.position += 1;
                    level = descend(currentLevel);
                }
            }
            if (level != -1) {
                this.currentLevel = level;
                return;
            }
            if (currentLevel > 0) {
                HashTrieNodeCursor parentIterator = trieIteratorStack[currentLevel - 1];
                parentIterator.position += 1;
            }
            // A cursor that is left is pointed at the empty node, so it holds no references to the
            // finished subtree.
            trieIteratorStack[currentLevel].reset(0, 0, HashTrieNode.EMPTY_NODE.slots);
            currentLevel--;
        }
        // Reached only after level 0 is exhausted, so hasNext returns false from here on.
        this.hasNextFlag = false;
    }

    /**
     * Returns the first level at or below level whose cursor has entries left, descending into the
     * child at the current slot, or -1 when this cursor has no slots left.
     */
    public final int descend(int level) {
        HashTrieNodeCursor[] trieIteratorStack = this.nodes;
        HashTrieNodeCursor current = trieIteratorStack[level];
        if (current.position < current.entryLimit) {
            return level;
        }
        if (current.position < current.slots.length) {
            int idx = current.position;
            Object valueOrNode = current.slots[idx];
            valueOrNode.getClass();
            HashTrieNode subtrie = (HashTrieNode) valueOrNode;
            // At level 6, the child's entry limit is the full slot count, so every slot is read as
            // an entry and the stack needs at least eight cursors.
            if (level == 6) {
                HashTrieNodeCursor next = trieIteratorStack[level + 1];
                next.reset(subtrie.slots.length, 0, subtrie.slots);
            } else {
                HashTrieNodeCursor next = trieIteratorStack[level + 1];
                next.reset(Integer.bitCount(subtrie.entryBitmap) * 2, 0, subtrie.slots);
            }
            return descend(level + 1);
        }
        return -1;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextFlag;
    }

    public Object next() {
        if (this.hasNextFlag) {
            // The value is read before advance moves the cursors, so the next position is prepared
            // in advance.
            Object result = this.nodes[this.currentLevel].next();
            advance();
            return result;
        }
        // Once exhausted, next reports through Log3.noSuchElement instead of reading a cursor.
        Log3.noSuchElement();
        return null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
