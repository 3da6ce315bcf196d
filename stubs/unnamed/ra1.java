// Stand-in for Kotlin's FilteringSequence (renamed): the items whose predicate result equals sendWhen.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ra1 implements Iterable<Object> {
    public final Iterable<?> sequence;
    public final boolean sendWhen;
    public final Object predicate;

    public ra1(Iterable<?> sequence, boolean sendWhen, Object predicate) {
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator<Object> iterator() {
        // Filters eagerly here, while Kotlin's FilteringSequence tests each item lazily as
        // iteration advances.
        List<Object> out = new ArrayList<>();
        for (Object item : sequence) {
            if (Boolean.valueOf(sendWhen).equals(((Function1) predicate).invoke(item))) {
                out.add(item);
            }
        }
        return out.iterator();
    }
}
