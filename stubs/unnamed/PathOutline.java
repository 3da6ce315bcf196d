// Stand-in for Compose's Outline.Generic: an outline given as a path.
package unnamed;

public final class PathOutline {
    public final AndroidPath path;

    public PathOutline(AndroidPath path) {
        this.path = path;
    }
}
