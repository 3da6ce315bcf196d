// Stand-in for Kotlin's IntProgression (renamed): first i, last j, step k.
package unnamed;

public class ut1 implements Iterable<Integer> {
    public final int i;
    public final int j;
    public final int k;

    public ut1(int first, int last, int step) {
        this.i = first;
        // Kotlin would align this to step.
        this.j = last;
        this.k = step;
    }

    @Override
    public java.util.Iterator<Integer> iterator() {
        return new vt1(i, j, k);
    }
}
