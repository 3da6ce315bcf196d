// Stand-in for a renamed Kotlin object (its INSTANCE a) that a per-index lambda gives for every index.
package unnamed;

public final class t65 {
    public static final t65 a = new t65();

    private t65() {
    }
}
