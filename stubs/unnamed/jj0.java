// Stand-in for kotlinx.coroutines' CoroutineScope (renamed), handing on to the real interface; only the members the app calls.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface jj0 extends CoroutineScope {
    /** The scope's coroutine context (getCoroutineContext under its renamed name). */
    default kotlin.coroutines.CoroutineContext r() {
        return getCoroutineContext();
    }
}
