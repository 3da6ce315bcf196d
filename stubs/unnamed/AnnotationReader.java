// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationVisitor (renamed): visits the annotations of a class file.
package unnamed;

public interface AnnotationReader {
    /** Starts one annotation; returns the visitor of its arguments, or null to skip it. */
    ArgumentReader visitAnnotation(ClassIdentifier classId, SourceElement source);

    void end();
}
