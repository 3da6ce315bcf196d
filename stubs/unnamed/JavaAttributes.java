// Stand-in for kotlin-reflect's JavaTypeAttributes: how a Java type is used while resolving it.
package unnamed;

import java.util.Set;

public final class JavaAttributes {
    public final UsageKind usage;
    public final FlexibilityKind flexibility;
    public final boolean raw;
    public final boolean exact;
    public final Set visited;
    public final TypeModel defaultType;

    public JavaAttributes(UsageKind usage, FlexibilityKind flexibility, boolean raw, boolean exact, Set visited, TypeModel defaultType) {
        this.usage = usage;
        this.flexibility = flexibility;
        this.raw = raw;
        this.exact = exact;
        this.visited = visited;
        this.defaultType = defaultType;
    }

    /**
     * A copy; bit 1 of mask keeps the flexibility, bit 2 the raw flag, bit 4 the visited set and
     * bit 5 the default type instead of the given ones.
     */
    public static JavaAttributes copy(JavaAttributes attributes, FlexibilityKind flexibility, boolean raw, Set visited, TypeModel defaultType, int mask) {
        return new JavaAttributes(attributes.usage, (mask & 2) != 0 ? attributes.flexibility : flexibility,
                (mask & 4) != 0 ? attributes.raw : raw, attributes.exact, (mask & 16) != 0 ? attributes.visited : visited,
                (mask & 32) != 0 ? attributes.defaultType : defaultType);
    }
}
