// Stand-in for Compose text's TextRange companion (renamed) as it is read before a range's halves are taken; the value is not used.
package unnamed;

public final class RangeDefaults {
    public static final int BASE = 0;

    private RangeDefaults() {
    }
}
