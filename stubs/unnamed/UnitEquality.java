// Stand-in for Compose's TextUnitType equality (renamed): unit scales compare by value.
package unnamed;

public final class UnitEquality {
    private UnitEquality() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
