// Stand-in for kotlin-reflect's default LookupTracker (DO_NOTHING) as the components keep it.
package unnamed;

public final class Defaults7 {
    public static final ParserFactory INSTANCE = new ParserFactory((byte) 7);

    private Defaults7() {
    }
}
