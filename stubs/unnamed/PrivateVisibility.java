// Stand-in for kotlin-reflect's Visibilities.Private visibility (renamed): "private", not public API.
package unnamed;

public final class PrivateVisibility extends VisibilityKind {
    public static final PrivateVisibility PRIVATE = new PrivateVisibility("private", false);

    public PrivateVisibility(String name, boolean isPublicAPI) {
        super(name, isPublicAPI);
    }
}
