/*
 * A UnaryOperator that casts the row according to kind. It returns the row untouched unless its
 * spoolId equals sourceId; in that case it builds a copy with targetId, carrying every other field
 * over. Any kind other than 0 and 1 is treated as a ModelInfo.
 */
package unnamed;

import java.util.function.UnaryOperator;

/**
 * Points an in-memory row of one spool at another: kind 0 a usage row, 1 a reading, 2 a slot
 * position. Rows of other spools pass unchanged.
 */
public final class IdReplacer implements UnaryOperator {

    public final long sourceId, targetId;
    public final byte kind;

    public IdReplacer(long sourceId, long targetId, byte kind) {
        this.sourceId = sourceId;
        this.targetId = targetId;
        this.kind = kind;
    }

    @Override
    public Object apply(Object row) {
        switch (kind) {
            case 0: {
                SlotRef u = (SlotRef) row;
                // Example: with sourceId 3 and targetId 7, a row with spoolId 3 comes back as a
                // new row with spoolId 7 and the same id, while a spoolId 5 row is returned as the
                // same object.
                return u.spoolId != sourceId ? u : new SlotRef(u.id, u.jobId, targetId, u.grams, u.meters, u.source, u.slotId, u.ts, u.extraJson);
            }
            case 1: {
                SpoolReadingEntity r = (SpoolReadingEntity) row;
                return r.spoolId != sourceId ? r : new SpoolReadingEntity(r.id, targetId, r.timestamp, r.grams, r.remainPercent, r.source, r.extraJson);
            }
            default: {
                ModelInfo p = (ModelInfo) row;
                return p.spoolId != sourceId ? p : new ModelInfo(p.id, targetId, p.slotId, p.fromTs, p.toTs, p.extraJson);
            }
        }
    }
}
