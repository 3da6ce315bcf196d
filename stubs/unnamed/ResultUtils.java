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
     * A time given as epoch milliseconds (digits) or as an ISO-8601 instant or offset date-time;
     * null when the text is neither.
     */
    public static Long parseEpoch(String text) {
        String trimmed = text.trim();
        try {
            return Long.valueOf(trimmed);
        } catch (NumberFormatException e) {
            // not a number: try the ISO forms
        }
        try {
            return java.time.Instant.parse(trimmed).toEpochMilli();
        } catch (java.time.format.DateTimeParseException e) {
            try {
                return java.time.OffsetDateTime.parse(trimmed).toInstant().toEpochMilli();
            } catch (java.time.format.DateTimeParseException e2) {
                return null;
            }
        }
    }

    /** The model a serial's first three characters name (PrinterModel.MODEL_CODES); unknown when none. */
    public static PrinterModel modelForSerial(String serial) {
        Object name = serial.length() >= 3 ? PrinterModel.MODEL_CODES.get(serial.substring(0, 3)) : null;
        if (name == null) {
            return PrinterModel.UNKNOWN;
        }
        PrinterFamily family = PrinterFamily.UNKNOWN;
        for (PrinterFamily candidate : PrinterFamily.values()) {
            if (candidate != PrinterFamily.UNKNOWN && name.toString().startsWith(candidate.name())) {
                family = candidate;
            }
        }
        return new PrinterModel(name.toString(), family, ModelSource.UNKNOWN);
    }

    /** The raw failed-result value carrying the exception, as a step machine receives it. */
    public static Object failureOf(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Ktor's request.path(): the request URI without its query. */
    public static String path(io.ktor.server.request.ApplicationRequest request) {
        return io.ktor.server.request.ApplicationRequestPropertiesKt.path(request);
    }
}
