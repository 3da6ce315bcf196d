/*
 * A predicate that casts each row to PrintRecord and returns true when its id equals the stored
 * id; kind is stored but not consulted.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Matches the spool with this id in an in-memory list. */
public final class IdMatcher implements Function1 {

    public final long id;
    public final byte kind;

    public IdMatcher(long id, byte kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row) {
        return Boolean.valueOf(((PrintRecord) row).id == id);
    }
}
