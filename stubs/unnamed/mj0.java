// Stand-in for kotlinx.coroutines' CoroutineStart (renamed), handing on to the real constants.
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public final class mj0 {
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

    private mj0() {
    }
}
