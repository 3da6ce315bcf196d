// Stand-in for the renamed kotlin-reflect NewCapturedType.
package unnamed;

public final class NewCapturedTypeImpl extends SimpleKotlinType implements CapturedTypeShape {
    /** Why the type was captured (for subtyping, incorporation, or from an expression). */
    public final CaptureStatusValue captureStatus;
    public final CapturedConstructorShape constructor;
    public final UnwrappedType lowerType;
    public final boolean isMarkedNullable;

    public NewCapturedTypeImpl(CaptureStatusValue captureStatus, CapturedConstructorShape constructor, UnwrappedType lowerType,
            boolean isMarkedNullable) {
        this.captureStatus = captureStatus;
        this.constructor = constructor;
        this.lowerType = lowerType;
        this.isMarkedNullable = isMarkedNullable;
    }
}
