// Stand-in for kotlin-reflect's Visibilities.PrivateToThis visibility (renamed): "private_to_this", not public API.
package unnamed;

public final class PrivateToThisVisibility extends VisibilityKind {
    public static final PrivateToThisVisibility PRIVATE_TO_THIS = new PrivateToThisVisibility("private_to_this", false);

    public PrivateToThisVisibility(String name, boolean isPublicAPI) {
        super(name, isPublicAPI);
    }

    @Override
    public String getDisplayName() {
        return "private/*private to this*/";
    }
}
