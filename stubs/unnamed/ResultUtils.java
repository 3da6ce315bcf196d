// Stand-in for the renamed Kotlin Result helpers; hands on to kotlin.ResultKt.
package unnamed;

import kotlin.ResultKt;

public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the exception a failed result carries; a successful result passes. */
    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Throws the exception a failed result carries, under the Kotlin name. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
    /** The raw failed-result value carrying the exception, as a step machine receives it. */
    public static Object failureOf(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
