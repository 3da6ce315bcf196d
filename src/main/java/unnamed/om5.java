/*
 * The public visibility kind, created once with isPublic set to true and shared as c.
 */
package unnamed;

public final class om5 extends VisibilityKind {
    public static final om5 c = new om5("public", true);

    public om5(String name, boolean isPublic) {
        super(name, isPublic);
    }
}
