// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor (renamed): visits an array argument's elements.
package unnamed;

public interface ArrayReader {
    void element(Object value);

    void enumElement(ClassIdentifier classId, SimpleName entry);

    void classElement(ClassLiteral literal);

    ArgumentReader elementAnnotation(ClassIdentifier classId);

    void end();
}
