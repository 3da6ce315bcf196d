// Stand-in for the Kotlin standard library's CharIterator (renamed); the real CharIterator serves it.
package unnamed;

import kotlin.collections.CharIterator;

public abstract class CharIteratorBase extends CharIterator {
}
