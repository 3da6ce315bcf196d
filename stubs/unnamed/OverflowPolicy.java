// Stand-in for kotlinx.coroutines' BufferOverflow (renamed): what a full buffer does with a new value; real() gives the library's own.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public enum OverflowPolicy {
    SUSPEND, DROP_OLDEST, DROP_LATEST;

    /** The kotlinx.coroutines BufferOverflow of the same name. */
    public BufferOverflow real() {
        return BufferOverflow.valueOf(name());
    }
}
