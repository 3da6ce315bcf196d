// Stand-in for androidx.collection's IntObjectMap factory (renamed): the shared empty map.
package unnamed;

public final class IntMaps {
    /**
     * Unlike androidx's read-only empty map, this shared map takes put, so whatever one caller
     * stores every user of EMPTY sees.
     */
    public static final IntObjectTable EMPTY = new IntObjectTable();

    private IntMaps() {
    }
}
