// Stand-in for kotlin-reflect's ClassLiteralValue (renamed): a class literal argument, its class and array nesting.
package unnamed;

public final class ClassLiteral {
    public final ClassIdentifier classId;
    public final int arrayNestedness;

    public ClassLiteral(ClassIdentifier classId, int arrayNestedness) {
        this.classId = classId;
        this.arrayNestedness = arrayNestedness;
    }
}
