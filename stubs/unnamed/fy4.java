// Stand-in for kotlin-reflect's StandardClassIds (renamed): A is kotlin.enums.EnumEntries.
package unnamed;

public final class fy4 {
    /**
     * A plain path string here, unlike kotlin-reflect's StandardClassIds, which holds a ClassId.
     */
    public static final String A = "kotlin/enums/EnumEntries";

    private fy4() {
    }
}
