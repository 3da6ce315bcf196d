// Stand-in for Kotlin's IntRange (renamed): first..last with step 1.
package unnamed;

public final class wt1 extends ut1 {
    public wt1(int first, int last, int step) {
        super(first, last, step);
    }
}
