// Stand-in for the Compose runtime's emptyThreadMap (renamed): the thread map with no entries.
package unnamed;

public final class ThreadMaps {
    public static final ThreadMap EMPTY = new ThreadMap(0, new long[0], new Object[0]);

    private ThreadMaps() {
    }
}
