// Stand-in for Compose UI's Outline.Rectangle: an outline filling its bounds (the packed size, width in the high 32 bits).
package unnamed;

public final class RectOutline extends zi3 {
    public final long size;

    public RectOutline(long size) {
        this.size = size;
    }
}
