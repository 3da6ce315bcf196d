/*
 * Static helpers used across the app: parsing a 3MF transform attribute, equality and close
 * helpers that follow Kotlin's rules, leveled logging, hex formatting of HMS code halves, the
 * field names a printer body may carry, and a draw-behind modifier.
 */
package unnamed;

import java.util.Objects;

/** 3MF attribute helpers. */
public final class pv1 {
    private pv1() {
    }

    /**
     * Parses a 3MF transform, twelve numbers separated by spaces, into its floats. Returns null
     * when the attribute is missing or is not twelve numbers.
     */
    public static float[] V(String transform) {
        if (transform == null) {
            return null;
        }
        // Trims first so leading spaces do not produce an empty first part; a run of whitespace
        // counts as one separator.
        String[] parts = transform.trim().split("\\s+");
        // A blank attribute splits into one empty part and fails here, while 1 0 0 0 1 0 0 0 1 5 5
        // 0 passes with twelve parts.
        if (parts.length != 12) {
            return null;
        }
        float[] values = new float[12];
        for (int i = 0; i < 12; i++) {
            Float value = DoubleParser.parseFloatOrNull(parts[i]);
            // One unparseable number rejects the whole transform rather than leaving a zero in its
            // place.
            if (value == null) {
                return null;
            }
            values[i] = value;
        }
        return values;
    }

    public static boolean h(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** A lateinit property read before it was set: Kotlin's own exception, with its name. */
    public static void N(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Null-safe equality, as Kotlin's == on objects. */
    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Closes closeable; a failure while closing is added to cause (when there is one) instead of thrown. */
    public static void closeSuppressing(java.io.Closeable closeable, Throwable cause) throws java.io.IOException {
        // A null closeable is ignored.
        if (closeable == null) {
            return;
        }
        // Without a cause, a close failure is thrown as usual.
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable e) {
            // Catching Throwable keeps cause as the primary failure, with the close failure
            // attached to it.
            cause.addSuppressed(e);
        }
    }

    /** Kotlin's closeFinally: closes closeable, adding a close failure to cause when there is one. */
    public static void p(java.io.Closeable closeable, Throwable cause) {
        Closeables.closeSuppressed(closeable, cause);
    }

    /** Logs message under tag at level "V", "D", "I", "W" or "E" (anything else logs as info). */
    public static void x(String level, String tag, String message) {
        int priority;
        // Levels match exactly and case-sensitively, so I, lower-case letters and anything unknown
        // all log at INFO.
        switch (level) {
            case "V": priority = android.util.Log.VERBOSE; break;
            case "D": priority = android.util.Log.DEBUG; break;
            case "W": priority = android.util.Log.WARN; break;
            case "E": priority = android.util.Log.ERROR; break;
            default: priority = android.util.Log.INFO; break;
        }
        android.util.Log.println(priority, tag, message);
    }

    /** A 16-bit half of an HMS code as four upper-case hex digits ("0300"). */
    public static String q(long value) {
        // %04X pads to at least four digits: 768 gives 0300 and 26 gives 001A, while larger values
        // print more digits.
        return String.format(java.util.Locale.ROOT, "%04X", value);
    }

    /** The fields a printer create or update body may hold. */
    public static final String[] i = {"name", "ip", "serial", "accessCode", "enabled", "samplePrintingS", "sampleIdleS"};

    /** drawBehind: modifier followed by an element that draws onDraw behind the content. */
    public static ps2 t(ps2 modifier, Object onDraw) {
        return modifier.c(new DrawBehindElement(onDraw));
    }
}
