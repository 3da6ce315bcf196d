// Stand-in for the renamed kotlin-reflect NewCapturedType.
package unnamed;

public final class NewCapturedTypeImpl extends SimpleKotlinType implements CapturedTypeShape {
    public final CapturedConstructorShape constructor;
    public final UnwrappedType lowerType;
    public final boolean isMarkedNullable;

    public NewCapturedTypeImpl(CapturedConstructorShape constructor, UnwrappedType lowerType, boolean isMarkedNullable) {
        this.constructor = constructor;
        this.lowerType = lowerType;
        this.isMarkedNullable = isMarkedNullable;
    }
}
