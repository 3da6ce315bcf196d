// Stand-in for kotlin.reflect.KClass (a Kotlin class reference).
package unnamed;

import kotlin.reflect.KClass;

public interface ClassRef extends KClass {
}
