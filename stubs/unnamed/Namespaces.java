// Stand-in for the package names kotlin-reflect's ReflectionObjectRenderer.renderFlexibleType strips (StandardNames,
// renamed): primary is COLLECTIONS_PACKAGE_FQ_NAME (its first prefix lambda), secondary BUILT_INS_PACKAGE_FQ_NAME.
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;

public final class Namespaces {
    /** kotlin.collections */
    public static final Scope primary = new Scope(StandardNames.COLLECTIONS_PACKAGE_FQ_NAME.asString());
    /** kotlin */
    public static final Scope secondary = new Scope(StandardNames.BUILT_INS_PACKAGE_FQ_NAME.asString());

    private Namespaces() {
    }
}
