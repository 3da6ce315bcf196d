// Stand-in for kotlin-reflect's JvmPrimitiveType, handing on to the real kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType.
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class JvmPrimitive {
    public final JvmPrimitiveType type;

    private JvmPrimitive(JvmPrimitiveType type) {
        this.type = type;
    }

    /** The primitive with the Java name (int, boolean, ...); throws for any other name. */
    public static JvmPrimitive get(String name) {
        return new JvmPrimitive(JvmPrimitiveType.get(name));
    }

    /** The primitive as the type resolver names it. */
    public PrimitiveKind primitiveKind() {
        return PrimitiveKind.valueOf(type.name());
    }
}
