// Stand-in for kotlin-reflect's lambda mapping a supertype to its class (constructor.declarationDescriptor?.original as? ClassDescriptor).
package unnamed;

public final class Predicates {
    /** A supertype's class: the original of its constructor's declaration when that is a class, else null. */
    public static final Callback2 AS_CLASS = type -> {
        Link declaration = ((SupertypeRef) type).getConstructor().getDeclaration();
        Object original = declaration != null ? declaration.getOriginal() : null;
        return original instanceof ClassDesc ? original : null;
    };

    private Predicates() {
    }
}
