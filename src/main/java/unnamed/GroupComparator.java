/*
 * One object serves as both Comparator and Function1, and the comparison is chosen by kind. invoke
 * ignores kind and always casts its argument to ModelRecord.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/**
 * Orders groups: kind 2 material groups by grams, most first; kind 0 models by title, ignoring case;
 * other kinds by their key. As a selector, kind 1 gives a model's creation time.
 */
public final class GroupComparator implements Comparator, Function1 {

    public final byte kind;

    public GroupComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 0) {
            // String.valueOf turns a null title into "null", so such a model sorts among titles
            // starting with n.
            return String.CASE_INSENSITIVE_ORDER.compare(String.valueOf(((ModelRecord) a).title), String.valueOf(((ModelRecord) b).title));
        }
        if (kind == 2) {
            // The arguments are swapped for descending order, and grams must be a Number; for
            // example, 500 sorts before 120.
            return Double.compare(((Number) ((ImportResult) b).grams).doubleValue(), ((Number) ((ImportResult) a).grams).doubleValue());
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    /** Kind 1: the model's creation time, the key the model list sorts "created" by. */
    @Override
    public Object invoke(Object item) {
        return ((ModelRecord) item).createdAt;
    }
}
