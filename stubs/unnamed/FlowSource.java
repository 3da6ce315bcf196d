// Stand-in for the Kotlin standard library's Function2 (renamed); the real Function2 serves it.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface FlowSource extends Function2 {
}
