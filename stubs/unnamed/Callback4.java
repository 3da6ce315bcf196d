// Stand-in for the Kotlin standard library's Function4 (renamed); the real Function4 serves it.
package unnamed;

import kotlin.jvm.functions.Function4;

public interface Callback4 extends Function4 {
}
