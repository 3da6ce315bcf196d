/*
 * Each call raises the counter by one, so every click yields a new value; kind does not change the
 * behaviour.
 */
package unnamed;

/** The "Neu laden" buttons of the log (kind 1) and raw data (kind 0) screens: bumps the refresh counter. */
public final class RefreshAction implements ValueProvider {
    public final MutableCounter counter;
    public final byte kind;

    public RefreshAction(MutableCounter counter, byte kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Object get() {
        counter.setIntValue(counter.getIntValue() + 1);
        return kotlin.Unit.INSTANCE;
    }
}
