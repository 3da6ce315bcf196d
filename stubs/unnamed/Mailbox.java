// Stand-in for kotlinx.coroutines' JobSupport.Finishing (renamed): a finishing job's state and its root cause.
package unnamed;

import java.lang.reflect.Method;

public final class Mailbox {
    private static final String FINISHING = "kotlinx.coroutines.JobSupport$Finishing";

    /** The real finishing state this one shows. */
    public final Object state;

    private Mailbox(Object state) {
        this.state = state;
    }

    /** The finishing state of a real job seen as a Mailbox, or null when state is not a finishing one. */
    public static Mailbox of(Object state) {
        return state != null && FINISHING.equals(state.getClass().getName()) ? new Mailbox(state) : null;
    }

    /** The first exception that made the job fail or cancel, or null when none yet. */
    public Throwable rootCause() {
        try {
            Method getter = state.getClass().getMethod("getRootCause");
            getter.setAccessible(true);
            return (Throwable) getter.invoke(state);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("finishing state without root cause", e);
        }
    }
}
