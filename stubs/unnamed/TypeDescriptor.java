// Stand-in for kotlin-reflect's JvmType: a JVM type, the base of its array and object forms.
package unnamed;

public class TypeDescriptor {
    /** As Ktor's TypeInfo (merged here): the class, whether the type is nullable, and the full Kotlin type if known. */
    public Object type;
    public boolean nullable;
    public Object kotlinType;

    public TypeDescriptor() {
    }

    public TypeDescriptor(Object type, boolean nullable, Object kotlinType) {
        this.type = type;
        this.nullable = nullable;
        this.kotlinType = kotlinType;
    }
}
