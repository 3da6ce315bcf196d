// Stand-in for the Kotlin standard library's MapsKt (renamed): mapCapacity.
package unnamed;

public final class MapsExt {
    private MapsExt() {
    }

    /** mapCapacity: a hash map capacity that holds expectedSize entries without growing. */
    public static int mapCapacity(int expectedSize) {
        return CapacityUtils.mapCapacity(expectedSize);
    }
}
