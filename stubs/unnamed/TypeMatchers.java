// Stand-in for kotlin-reflect's parameter kind checks (renamed): whether a parameter is of one of the given kinds.
package unnamed;

import java.util.EnumSet;
import java.util.Set;

import kotlin.reflect.KParameter;

public final class TypeMatchers {
    private TypeMatchers() {
    }

    /** The receiver kinds: a dispatch (instance) or an extension receiver. */
    public static final Set<KParameter.Kind> RECEIVER = EnumSet.of(KParameter.Kind.INSTANCE, KParameter.Kind.EXTENSION_RECEIVER);

    /** True when the parameter's kind is one of kinds. */
    public static boolean matches(Parameter parameter, Set<KParameter.Kind> kinds) {
        return kinds.contains(parameter.getKind());
    }
}
