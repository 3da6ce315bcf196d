// Stand-in for kotlin-reflect's TypeProjectionImpl (renamed): a projected type.
package unnamed;

public final class ky4 {
    public final xq4 type;

    public ky4(xq4 type) {
        this.type = type;
    }
}
