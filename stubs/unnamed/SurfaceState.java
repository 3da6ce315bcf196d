// Stand-in for the captures of a renamed Compose slot lambda that draws its content on a surface: the surface colour.
package unnamed;

public final class SurfaceState {
    public final long content;

    public SurfaceState(long content) {
        this.content = content;
    }
}
