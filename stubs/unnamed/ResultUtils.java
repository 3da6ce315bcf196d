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

    /**
     * A time given as epoch milliseconds (digits, optionally signed) or as an ISO-8601 instant or offset
     * date-time, in epoch milliseconds; null when it is neither.
     */
    public static Long parseEpoch(String text) {
        String value = text.trim();
        if (value.matches("-?\\d+")) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        try {
            return java.time.Instant.parse(value).toEpochMilli();
        } catch (java.time.format.DateTimeParseException e) {
            try {
                return java.time.OffsetDateTime.parse(value).toInstant().toEpochMilli();
            } catch (java.time.format.DateTimeParseException e2) {
                return null;
            }
        }
    }
}
