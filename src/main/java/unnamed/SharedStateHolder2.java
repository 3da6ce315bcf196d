/*
 * Holds one process-wide atomic reference, starting at TaggedValue.defaultValue.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedStateHolder2 {
    public static final AtomicReference sharedState = new AtomicReference(TaggedValue.defaultValue);
}
