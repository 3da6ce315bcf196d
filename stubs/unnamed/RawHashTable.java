// Stand-in for Compose UI's LayoutNodeSubcompositionsState (renamed), as the measure results it makes read it when
// placed: the slots composed while measuring and the index from which the rest are let go.
package unnamed;

public abstract class RawHashTable {
    /** currentIndex: the slots from this index on are disposed or kept for reuse once placed. */
    public int capacity;
    /** currentPostLookaheadIndex: the same index for the slots composed after lookahead. */
    public int growthLeft;
    /** postLookaheadComposedSlotIds: the slot ids composed after lookahead, in order. */
    public RequestList entries;
    /** postLookaheadPrecomposeSlotHandleMap: the precomposed handle (Cleaner) of each slot id. */
    public Control groups;
    /** The slot ids whose handles are disposed when they are dropped. */
    public KeyFilter keyFilter;
    /** root: the layout node the slots are composed under. */
    public Density owner;

    /** disposeOrReuseStartingFromIndex: lets go of the slots from startIndex on. */
    public abstract void resize(int startIndex);
}
