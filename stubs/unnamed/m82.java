// Stand-in for kotlin-reflect's KotlinBuiltIns; hands on to the real built-ins.
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class m82 {
    public final KotlinBuiltIns builtIns;

    public m82(KotlinBuiltIns builtIns) {
        this.builtIns = builtIns;
    }

    /** The built-in type of the primitive kind. */
    public fa2 s(cw3 primitive) {
        return new fa2(builtIns.getPrimitiveKotlinType(PrimitiveType.valueOf(primitive.name())));
    }
}
