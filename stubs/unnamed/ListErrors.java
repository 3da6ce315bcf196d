// Stand-in for kotlin.collections' overflow errors; hands on to kotlin-stdlib.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class ListErrors {
    private ListErrors() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
