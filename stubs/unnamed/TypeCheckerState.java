// Stand-in for kotlin-reflect's TypeCheckerState (renamed): settings and context of one subtyping check.
package unnamed;

public final class TypeCheckerState {
    public final boolean isErrorTypeEqualsToAnything;
    public final boolean isStubTypeEqualsToAnything;
    public final boolean allowedTypeVariable;
    public final TypeSystemOperations typeSystemContext;
    public final TypePreparer kotlinTypePreparer;
    public final TypeRefinerImpl kotlinTypeRefiner;

    public TypeCheckerState(boolean isErrorTypeEqualsToAnything, boolean isStubTypeEqualsToAnything,
            boolean allowedTypeVariable, TypeSystemOperations typeSystemContext, TypePreparer kotlinTypePreparer,
            TypeRefinerImpl kotlinTypeRefiner) {
        this.isErrorTypeEqualsToAnything = isErrorTypeEqualsToAnything;
        this.isStubTypeEqualsToAnything = isStubTypeEqualsToAnything;
        this.allowedTypeVariable = allowedTypeVariable;
        this.typeSystemContext = typeSystemContext;
        this.kotlinTypePreparer = kotlinTypePreparer;
        this.kotlinTypeRefiner = kotlinTypeRefiner;
    }
}
