// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor (renamed): visits an annotation's arguments.
package unnamed;

public interface ArgumentReader {
    void argument(SimpleName name, Object value);

    void classArgument(SimpleName name, ClassLiteral literal);

    void enumArgument(SimpleName name, ClassIdentifier classId, SimpleName entry);

    ArgumentReader nestedAnnotation(ClassIdentifier classId, SimpleName name);

    ArrayReader arrayArgument(SimpleName name);

    void end();
}
