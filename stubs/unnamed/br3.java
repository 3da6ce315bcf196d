// Stand-in for a renamed empty element of a pool (kotlinx.coroutines internal).
package unnamed;

public final class br3 {
}
