/*
 * Both bounds belong to the range: min 1 and max 10 admit 1 and 10 but not 11.
 */
package unnamed;

/** An inclusive range min..max that a numeric query parameter must fall in. */
public final class AllowedRange {
    public final int min;
    public final int max;

    public AllowedRange(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
