/*
 * Task whose failures are passed with its context to the exception reporter and always counted as
 * handled.
 */
package unnamed;

public class LoggingTask extends AbstractTask {
    @Override
    public final boolean handleFailure(Throwable th) {
        ExceptionReporter.handleException(context, th);
        return true;
    }

    public LoggingTask(CoroutineContext context, boolean active) {
        super(context, active);
    }
}
