// Stand-in for a renamed library owner of a deferred delay value (kotlinx.coroutines' Deferred serves it).
package unnamed;

import kotlinx.coroutines.Deferred;

public interface ProviderHandle {
    /** The delay, once it is known. */
    Deferred<Integer> delayProvider();
}
