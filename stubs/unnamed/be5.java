// Stand-in for Ktor's TypeInfo (renamed): class, nullability, type; only the members the app calls.
package unnamed;

public final class be5 {

    public final w32 type;
    public final boolean nullable;
    public final p52 kotlinType;

    public be5(w32 type, boolean nullable, p52 kotlinType) {
        this.type = type;
        this.nullable = nullable;
        this.kotlinType = kotlinType;
    }
}
