// Stand-in for kotlin-reflect's ReflectJavaWildcardType.
package unnamed;

import java.lang.reflect.WildcardType;

public final class WildcardTypeRef implements JavaTypeRef {
    public final WildcardType type;
    public final JavaTypeRef boundType;

    public WildcardTypeRef(WildcardType type, JavaTypeRef boundType) {
        this.type = type;
        this.boundType = boundType;
    }

    /** The bound (upper for extends, lower for super), or null for an unbounded wildcard. */
    public JavaTypeRef bound() {
        return boundType;
    }
}
