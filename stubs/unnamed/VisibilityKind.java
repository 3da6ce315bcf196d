// Stand-in for kotlin-reflect's Visibility (descriptors): a named visibility, public API or not.
package unnamed;

public abstract class VisibilityKind {
    public final String name;
    public final boolean isPublicAPI;

    public VisibilityKind(String name, boolean isPublicAPI) {
        this.name = name;
        this.isPublicAPI = isPublicAPI;
    }

    /** normalize: the visibility this one counts as when effective visibility is computed. */
    public VisibilityKind getEffectiveVisibility() {
        return this;
    }

    /** internalDisplayName: how the visibility is printed. */
    public String getDisplayName() {
        return name;
    }

    /** compareTo: above (positive), below (negative) or equal (0) to other; null when the two do not compare. */
    public Integer compareVisibility(VisibilityKind other) {
        return VisibilityRegistry.compareLocal(this, other);
    }
}
