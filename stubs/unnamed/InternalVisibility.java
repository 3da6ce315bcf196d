// Stand-in for kotlin-reflect's Visibilities.Internal visibility (renamed): "internal", not public API.
package unnamed;

public final class InternalVisibility extends VisibilityKind {
    public static final InternalVisibility INTERNAL = new InternalVisibility("internal", false);

    public InternalVisibility(String name, boolean isPublicAPI) {
        super(name, isPublicAPI);
    }
}
