/*
 * TypeSubstitution decorator that forwards to a delegate, with kind 0 changing three answers.
 * Under kind 0, `isSingle` comes from the delegate, `isFast` is always true, and `resolve`
 * attaches the type's declaring TypeParameter to the delegate's projection. Other kinds take
 * `isSingle` and `isFast` from the superclass and pass `resolve` straight through. `wrap`,
 * `isRoot` and `transform` forward to the delegate whatever the kind.
 */
package unnamed;

public final class ForwardingWrapper extends TypeSubstitution {
    public final byte kind;
    public final TypeSubstitution delegate;

    public ForwardingWrapper(TypeSubstitution delegate, byte kind) {
        super();
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final boolean isSingle() {
        switch (this.kind) {
            case 0:
                return this.delegate.isSingle();
            default:
                return super.isSingle();
        }
    }

    @Override
    public final boolean isFast() {
        // Kind 0 reports true without asking the delegate.
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.isFast();
        }
    }

    @Override
    public final AnnotationList wrap(AnnotationList value) {
        switch (this.kind) {
            case 0:
                // `getClass()` throws NullPointerException on a null value, so null fails here
                // before the delegate is reached.
                value.getClass();
                return this.delegate.wrap(value);
            default:
                value.getClass();
                return this.delegate.wrap(value);
        }
    }

    @Override
    public final TypeProjection resolve(TypeRef type) {
        switch (this.kind) {
            case 0:
                TypeProjection delegateSubstitution = this.delegate.resolve(type);
                // A null from the delegate means no substitution, and it is returned before the
                // type's constructor is read.
                if (delegateSubstitution == null) {
                    return null;
                }
                ClassifierRef declaration = type.getConstructor().getDeclaration();
                // The declaration is passed only when it is a TypeParameter; otherwise null goes
                // along with the projection.
                return FilePathFactory.withParameter(delegateSubstitution, declaration instanceof TypeParameter ? (TypeParameter) declaration : null);
            default:
                return this.delegate.resolve(type);
        }
    }

    @Override
    public final boolean isRoot() {
        switch (this.kind) {
            case 0:
                return this.delegate.isRoot();
            default:
                return this.delegate.isRoot();
        }
    }

    @Override
    public final TypeRef transform(TypeRef type, TypePosition newAnnotations) {
        switch (this.kind) {
            case 0:
                // Both arguments are null-checked through `getClass()` before forwarding.
                type.getClass();
                newAnnotations.getClass();
                return this.delegate.transform(type, newAnnotations);
            default:
                type.getClass();
                newAnnotations.getClass();
                return this.delegate.transform(type, newAnnotations);
        }
    }
}
