/*
 * Dispatches a one-argument call by kind and casts owner to the type that kind needs: 20 reads the
 * printer-state tracker's slot spools, 17 reads one range of a multipart body's delegate, and 11
 * fetches a match group.
 */
package unnamed;

/**
 * One-argument callbacks by kind; kind 20 answers the spool-usage tracker with what the printer-state tracker
 * holds for a slot key (the slot's id from its slot session), or null when the slot has none.
 */
public final class ChangeListener implements Callback2 {
    public final Object owner;
    public final byte kind;

    public ChangeListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 20) {
            Object held = ((PrinterStateTracker) owner).slotSpools.get(value);
            // Any Number is widened to a Long, so an Integer 7 comes back as 7L; a missing entry
            // or a non-number gives null.
            return held instanceof Number ? Long.valueOf(((Number) held).longValue()) : null;
        }
        if (kind == 17) {
            // A multi-range body's source: the original body's bytes of one range.
            return ((MultipartBody) owner).delegate.readFrom((LongRange) value);
        }
        if (kind == 11) {
            // A match's group at the index, or null when the group took no part.
            return ((MatchGroupCollection) owner).groupAt(((Integer) value).intValue());
        }
        throw new IllegalStateException("ChangeListener kind " + kind);
    }
}
