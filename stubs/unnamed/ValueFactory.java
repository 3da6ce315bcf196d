// Stand-in for the default-value factories of Compose material's composition locals (renamed); kind picks the local.
package unnamed;

public final class ValueFactory implements NameResolver, kotlin.jvm.functions.Function0<Object> {
    /** Compose's packed Color.Black and Color.Unspecified. */
    public static final long BLACK = 0xFF000000L << 32;
    public static final long UNSPECIFIED = 16L;
    public final byte kind;

    public ValueFactory(byte kind) {
        this.kind = kind;
    }

    /**
     * Kind 7 (content colour) defaults to black; kinds 8 and 9 (progress indicator and track
     * colour) to the unspecified colour, which lets the component pick its own. The other locals
     * have no default in the plain-view renderer, so reading them unprovided gives null.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 7:
                return Long.valueOf(BLACK);
            case 8:
            case 9:
                return Long.valueOf(UNSPECIFIED);
            default:
                return null;
        }
    }

    /** The same default, as a lazy value's initializer asks for it. */
    @Override
    public Object invoke() {
        return get();
    }
}
