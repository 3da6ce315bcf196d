// Stand-in for kotlin-reflect's ClassDescriptor.
package unnamed;

public interface ClassDesc extends ClassifierDesc {
    TypeCtor typeConstructor();

    /** The scope of the classes nested in this one. */
    ClassifierLookupScope innerScope();

    /** The implicit `this` receiver of the class's members. */
    ReceiverParam getThisAsReceiver();

    /** The class's full name. */
    QualifiedName fqName();

    /** The built-ins of the module the class belongs to. */
    BuiltInsModel getBuiltIns();
}
