// Stand-in for kotlin-reflect's SpecialNames (renamed): b the context receiver prefix, c the setter's parameter.
package unnamed;

public final class f83 {
    public static final String b = "_context_receiver";
    public static final b83 c = b83.e("<set-?>");

    private f83() {
    }
}
