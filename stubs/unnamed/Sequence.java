// Stand-in for the Kotlin standard library's Sequence (renamed): a lazily iterated source of values.
package unnamed;

import java.util.Iterator;

public interface Sequence {
    Iterator iterator();
}
