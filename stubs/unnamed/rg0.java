// Stand-in for a renamed Kotlin object (its INSTANCE a): the default a keyed modifier element falls back to when its
// key map holds no entry.
package unnamed;

public final class rg0 {
    public static final rg0 a = new rg0();

    private rg0() {
    }
}
