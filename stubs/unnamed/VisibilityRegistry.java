// Stand-in for kotlin-reflect's Visibilities (renamed): the ranks of the visibilities that compare with each other.
package unnamed;

public final class VisibilityRegistry {
    /** ORDERED_VISIBILITIES: private ones rank 0, internal and protected 1, public 2. */
    public static final MutableJsonMap defaults = new MutableJsonMap();

    static {
        defaults.put(PrivateToThisVisibility.PRIVATE_TO_THIS, 0);
        defaults.put(PrivateVisibility.PRIVATE, 0);
        defaults.put(InternalVisibility.INTERNAL, 1);
        defaults.put(ProtectedVisibility.PROTECTED, 1);
        defaults.put(om5.c, 2);
    }

    private VisibilityRegistry() {
    }

    /** compareLocal: 0 for the same visibility, the rank difference for two of different rank, else null. */
    public static Integer compareLocal(VisibilityKind first, VisibilityKind second) {
        if (first == second) {
            return 0;
        }
        Integer firstRank = (Integer) defaults.get(first);
        Integer secondRank = (Integer) defaults.get(second);
        if (firstRank == null || secondRank == null || firstRank.equals(secondRank)) {
            return null;
        }
        return firstRank - secondRank;
    }
}
