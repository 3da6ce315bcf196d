// Stands in for RxJava's RxJavaPlugins (renamed): only the called error hook.
package unnamed;

public final class pd3 {
    private pd3() {
    }

    /** An undeliverable error: printed and handed to the current thread's uncaught-exception handler. */
    public static void n(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null");
        }
        // Skips RxJava's set error handler and UndeliverableException wrapping.
        error.printStackTrace();
        Thread current = Thread.currentThread();
        current.getUncaughtExceptionHandler().uncaughtException(current, error);
    }
}
