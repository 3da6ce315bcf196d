/*
 * A visibility kind named "inherited" with its flag false, shared through the INHERITED constant.
 */
package unnamed;

public final class InheritedVisibility extends VisibilityKind {

    public static final InheritedVisibility INHERITED = new InheritedVisibility("inherited", false);

    public InheritedVisibility(String name, boolean flag) {
        super(name, flag);
    }
}
