// Stand-in for kotlin-reflect's KotlinType as a class's supertype is read: its constructor and the constructor's declaration.
package unnamed;

public interface SupertypeRef {
    /** KotlinType.getConstructor. */
    Constructor getConstructor();

    /** kotlin-reflect's TypeConstructor: the classifier it declares, or null. */
    interface Constructor {
        Link getDeclaration();
    }
}
