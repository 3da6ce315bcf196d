// Stand-in for a renamed half-open range [start, end); only the members the app calls.
package unnamed;

public final class Range {

    public final int start;
    public final int end;

    public Range(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
