// Stand-in for the renamed kotlin-reflect StubType (a type variable placeholder during inference).
package unnamed;

public final class StubTypeImpl extends SimpleKotlinType {
    public final TypeConstructorShape originalTypeVariable;
    public final boolean isMarkedNullable;

    public StubTypeImpl(TypeConstructorShape originalTypeVariable, boolean isMarkedNullable) {
        this.originalTypeVariable = originalTypeVariable;
        this.isMarkedNullable = isMarkedNullable;
    }
}
