// Stands in for protobuf's Utf8.DecodeUtil (renamed), merged with a Kotlin Result helper: only the called members.
package unnamed;

public final class ml3 {
    private ml3() {
    }

    /** True when b is not a UTF-8 continuation byte (10xxxxxx). */
    public static boolean u(byte b) {
        return b > (byte) 0xBF;
    }

    /** A failed Kotlin Result carrying the exception. */
    public static Object i(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** Result.throwOnFailure: throws the exception of a failed Kotlin Result, else returns. */
    public static void C(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
