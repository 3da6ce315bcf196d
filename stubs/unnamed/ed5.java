// Stand-in for Kotlin's Triple (renamed): three values.
package unnamed;

/**
 * Identity equals, unlike Kotlin's Triple comparing values.
 */
public class ed5 {
    public final Object i;
    public final Object j;
    public final Object k;

    public ed5(Object first, Object second, Object third) {
        this.i = first;
        this.j = second;
        this.k = third;
    }

    @Override
    public String toString() {
        return "(" + i + ", " + j + ", " + k + ")";
    }
}
