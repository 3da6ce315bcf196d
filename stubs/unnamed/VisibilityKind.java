// Stand-in for kotlin-reflect's Visibility (descriptors): a named visibility, public API or not.
package unnamed;

public abstract class VisibilityKind {
    public final String name;
    public final boolean isPublicAPI;

    public VisibilityKind(String name, boolean isPublicAPI) {
        this.name = name;
        this.isPublicAPI = isPublicAPI;
    }
}
