// Stand-in for kotlin-reflect's TypeUtils (renamed): e is isNullableType, on the real type.
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeUtils;

public final class ff5 {
    private ff5() {
    }

    public static boolean e(fa2 type) {
        return TypeUtils.isNullableType(type.type);
    }
}
