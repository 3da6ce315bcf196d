/*
 * Defines the single shared VisibilityKind named "protected", created at class load with its
 * visible flag set to true.
 */
package unnamed;

public final class ProtectedVisibility
extends VisibilityKind {
    public static final ProtectedVisibility PROTECTED;

    static {
        ProtectedVisibility protectedVisibility;
        PROTECTED = protectedVisibility = new ProtectedVisibility("protected", true);
    }

    public ProtectedVisibility(String name, boolean visible) {
        super(name, visible);
    }
}
