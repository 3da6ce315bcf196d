/*
 * Looks up an entry in a SlotRegistry by key, first through the registry's key index and then
 * through its entries map, and reports whether that entry is enabled.
 */
package unnamed;

public final class SlotHandle {
    public final byte mode;
    public final SlotRegistry owner;
    public final Object key;

    public SlotHandle(SlotRegistry owner, Object key, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.key = key;
    }

    public final SlotEntry getEntry() {
        // Every mode takes the same two-step lookup; a key missing from keyIndex yields null.
        switch (this.mode) {
            default:
                SlotRegistry owner = this.owner;
                SlotKey key = (SlotKey) owner.keyIndex.get(this.key);
                return key != null ? (SlotEntry) owner.entries.get(key) : null;
        }
    }

    /**
     * Mode 0 counts as enabled without any lookup. In other modes a missing entry, or an entry
     * without state, also counts as enabled, so only the entry's state can disable it.
     */
    public final boolean isEnabled() {
        SlotEntry entry;
        if (this.mode == 0) {
            return true;
        }
        entry = this.getEntry();
        if (entry != null) {
            EnabledState state = entry.state;
            return state != null ? state.isEnabled() : true;
        }
        return true;
    }

    private final void reset() {
    }
}
