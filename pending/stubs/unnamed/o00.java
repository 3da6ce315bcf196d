// Stand-in for Compose UI's CanvasDrawScope (renamed): i holds its draw parameters.
package unnamed;

public final class o00 {
    public final n00 i = new n00();

    /** getSize, packed */
    public long d() {
        return i.d;
    }
}
