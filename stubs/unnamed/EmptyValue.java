// Stand-in for kotlin.Unit as the printer client offers it to its event channel (a wake-up with no payload).
package unnamed;

public final class EmptyValue {
    /** The real Unit, so the channel's readers see the same object. */
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private EmptyValue() {
    }
}
