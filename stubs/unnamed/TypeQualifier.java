// Stand-in for the renamed kotlin-reflect JavaTypeQualifiers: nullability and mutability of a Java type use.
package unnamed;

public final class TypeQualifier {
    public final Object nullability;
    public final Object mutability;
    public final boolean definitelyNotNull;

    public TypeQualifier(Object nullability, Object mutability, boolean definitelyNotNull) {
        this.nullability = nullability;
        this.mutability = mutability;
        this.definitelyNotNull = definitelyNotNull;
    }
}
