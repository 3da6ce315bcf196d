// Stand-in for the Kotlin standard library's Function0 (renamed); the real Function0 serves it.
package unnamed;

public interface Callback0 extends kotlin.jvm.functions.Function0 {
}
