/*
 * Wraps a parsed body as a Function1 so that SpoolUpdate can apply it to a row it loaded.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A PUT body applied to a stored row: kind 1 to a spool (SpoolSupport.applySpoolUpdate), kind 0
 * to a model (ModelRecord.applyUpdate). Keys absent from the body leave fields as they are.
 */
public final class SpoolFilter implements Function1 {

    public final JsonObject body;
    public final byte kind;

    public SpoolFilter(JsonObject body, byte kind) {
        this.body = body;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row) {
        // Only kind 1 takes the spool path; every other kind, not just 0, casts the row to
        // ModelRecord.
        if (kind == 1) {
            return SpoolSupport.applySpoolUpdate(body, (PrintRecord) row);
        }
        return ModelRecord.applyUpdate(body, (ModelRecord) row);
    }
}
