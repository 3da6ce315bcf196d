// Stand-in for kotlin-reflect's TypeCheckerState (renamed): the checker's flags, its type system context (c), the
// preparator and refiner, and the supertype deque (g) and visited set (h) that c() sets up and a() clears.
package unnamed;

import java.util.ArrayDeque;
import java.util.HashSet;

public final class qd5 {
    public final boolean a;
    public final boolean b;
    public final boolean allowedTypeVariable;
    public final fb3 c;
    public final Object d;
    public final Object e;
    public ArrayDeque<Object> g;
    public HashSet<Object> h;

    public qd5(boolean errorTypesEqualToAnything, boolean stubTypesEqualToAnything, boolean allowedTypeVariable, fb3 context, Object preparator, Object refiner) {
        this.a = errorTypesEqualToAnything;
        this.b = stubTypesEqualToAnything;
        this.allowedTypeVariable = allowedTypeVariable;
        this.c = context;
        this.d = preparator;
        this.e = refiner;
    }

    /** initialize: sets up the supertype deque and visited set. */
    public void c() {
        // Takes no lock, so a second call before a() passes; kotlin-reflect's initialize fails
        // then.
        if (g == null) {
            g = new ArrayDeque<>(4);
        }
        if (h == null) {
            h = new HashSet<>();
        }
    }

    /** clear: empties the deque and set after a walk. */
    public void a() {
        g.clear();
        h.clear();
    }
}
