// Stand-in for kotlin-reflect's AnnotationDescriptor.
package unnamed;

public interface AnnotationModel {
    QualifiedName fqName();
}
