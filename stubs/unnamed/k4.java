// Stand-in for kotlin-reflect's KotlinTypePreparator (renamed): m is its Default, which prepares types unchanged.
package unnamed;

public final class k4 {
    public static final k4 m = new k4();

    private k4() {
    }

    /** prepareType: the type as the checker compares it. */
    public Object prepareType(Object type) {
        // Returns the type as given; kotlin-reflect's unwraps and normalises it.
        return type;
    }
}
