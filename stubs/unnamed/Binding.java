// Stand-in for kotlin-reflect's AnnotationDescriptor: its type and the name of its class.
package unnamed;

public interface Binding {
    ResolvedType getType();

    /** The fully qualified name of the annotation class, or null. */
    Scope item();
}
