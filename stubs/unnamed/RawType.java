// Stand-in for kotlin-reflect's RawTypeImpl: a flexible type for raw Java use.
package unnamed;

public final class RawType implements TypeModel {
    public final SimpleTypeModel lower;
    public final SimpleTypeModel upper;
    public final int flags;

    public RawType(SimpleTypeModel lower, SimpleTypeModel upper, int flags) {
        this.lower = lower;
        this.upper = upper;
        this.flags = flags;
    }
}
