// Stand-in for kotlin.reflect.KTypeProjection (renamed): the variance (a; null for a star) and the type (b).
package unnamed;

import kotlin.reflect.KVariance;

public final class v52 {
    public final KVariance a;
    public final p52 b;

    /**
     * Lacks Kotlin's variance-type null check.
     */
    public v52(p52 type, KVariance variance) {
        this.a = variance;
        this.b = type;
    }
}
