// Stand-in for a Kotlin type as TypeRef, holding the real kotlin.reflect.KType.
package unnamed;

import kotlin.reflect.KType;

public final class KTypeRef implements TypeRef {
    public final KType type;

    public KTypeRef(KType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
