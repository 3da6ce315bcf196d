// Stand-in for kotlin.reflect.KType (renamed): the real Kotlin type is held.
package unnamed;

import kotlin.reflect.KType;

public final class TypeHandle {
    public final KType type;

    public TypeHandle(KType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
