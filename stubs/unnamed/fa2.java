// Stand-in for kotlin-reflect's KotlinType; wraps the real one.
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class fa2 {
    public final KotlinType type;

    public fa2(KotlinType type) {
        this.type = type;
    }

    /** constructor. */
    public TypeConstructorRef p0() {
        return new TypeConstructorRef(type.getConstructor());
    }
}
