// Stand-in for the renamed kotlin-reflect FlexibleType: a type between a lower and an upper bound.
package unnamed;

public abstract class FlexibleKotlinType extends UnwrappedType implements FlexibleTypeShape {
    public final SimpleKotlinType lowerType;
    public final SimpleKotlinType upperType;

    protected FlexibleKotlinType(SimpleKotlinType lowerType, SimpleKotlinType upperType) {
        this.lowerType = lowerType;
        this.upperType = upperType;
    }
}
