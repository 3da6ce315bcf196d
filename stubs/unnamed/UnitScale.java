// Stand-in for Compose UI's TextUnitType: the unit bits of a packed text unit.
package unnamed;

public final class UnitScale {
    public final long value;

    public UnitScale(long value) {
        this.value = value;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
