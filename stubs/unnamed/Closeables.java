// Stand-in for the Kotlin standard library's closeFinally (kotlin.io), merged with Compose material's Button, TextButton and Card
// and the MQTT client's maximumPacketSizeExceeded.
package unnamed;

public final class Closeables {
    private Closeables() {
    }

    public static void closeSuppressed(Object closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            ((AutoCloseable) closeable).close();
        } catch (Throwable closeError) {
            // With no cause, a close failure is thrown wrapped in a RuntimeException here, unlike
            // Kotlin's closeFinally, which then just calls close and lets the original exception
            // through unwrapped.
            if (cause == null) {
                throw new RuntimeException(closeError);
            }
            cause.addSuppressed(closeError);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    public static boolean h(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    /** Null-safe equality, as Kotlin's {@code ==} on objects. */
    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    /** Compose material's Button (merged here, 12 arguments): a Button calling onClick, labelled with the texts content emits. */
    public static void alertDialog(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
                                   Object elevation, Object border, Object contentPadding, Object content,
                                   Renderer renderer, int changed, int defaults) {
        // Only onClick, enabled and content are used here; modifier, shape, colors, elevation,
        // border and contentPadding are ignored, unlike Compose material's Button, which applies
        // them.
        ComposeViews.button(onClick, ComposeViews.enabledOrDefault(enabled, defaults), content, renderer);
    }

    /** Compose material's TextButton (merged here, 11 arguments). */
    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
                                  Object elevation, Object border, Object content, Renderer renderer, int changed,
                                  int defaults) {
        // As with the Button above, every argument but onClick, enabled and content is ignored.
        ComposeViews.button(onClick, ComposeViews.enabledOrDefault(enabled, defaults), content, renderer);
    }

    /** Compose material's Card (merged here): a vertical layout holding what content emits. */
    public static void card(Object modifier, Object shape, Object colors, Object elevation, Object content,
                            Renderer renderer, int changed) {
        // modifier, shape, colors and elevation are ignored here, whereas Compose material's Card
        // applies them.
        ComposeViews.card(content, renderer);
    }

    /** Compose material's Card under its other name here. */
    public static void button(Object modifier, Object shape, Object colors, Object elevation, Object content,
                              Renderer renderer, int changed) {
        ComposeViews.card(content, renderer);
    }

    /** closeFinally: closes closeable; a close failure is added to cause, or thrown when there is none. */
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        closeSuppressed(closeable, cause);
    }

    public static boolean isEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    /** Closes resource; a failure while closing after cause is added to cause. */
    public static void closeFinally(java.io.Closeable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Throwable closing) {
            // Again a failure without a cause comes out wrapped in RuntimeException rather than
            // rethrown as is, as Kotlin's closeFinally would do.
            if (cause == null) {
                throw new RuntimeException(closing);
            }
            cause.addSuppressed(closing);
        }
    }

    /** The app log under files/logs, set once the app graph starts. */
    public static ChannelGate fileLog;

    /** Logs to Android's log and to the app log (level "I", "W", "E" or "D"). */
    public static void log(String level, String tag, String message) {
        int priority = "E".equals(level) ? android.util.Log.ERROR : "W".equals(level) ? android.util.Log.WARN
                : "D".equals(level) ? android.util.Log.DEBUG : android.util.Log.INFO;
        android.util.Log.println(priority, tag, message);
        ChannelGate log = fileLog;
        if (log != null) {
            log.append(level, tag, message);
        }
    }

    /** Equality that allows nulls (Kotlin's ==). */
    public static boolean equalsNullable(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Kotlin's JsonObject(first + second): first's entries, then second's, a key of second replacing first's. */
    public static JsonObject merge(JsonObject first, JsonObject second) {
        java.util.LinkedHashMap<String, Object> merged = new java.util.LinkedHashMap<>(first);
        merged.putAll(second);
        return new JsonObject(merged);
    }

    /** The label content of the log screens' refresh buttons (ComposableSingletons): the text "Neu laden". */
    public static final Object primaryColors = refreshLabel();

    /** The label content of the raw data screen's reload button: the text "Neu laden". */
    public static final Object secondaryColors = refreshLabel();

    private static Object refreshLabel() {
        return (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
            ComposeViews.text("Neu laden", (Renderer) composer);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** Compose UI's materializeModifier: this renderer has no composed modifiers, so the modifier is kept as it is. */
    public static <T> T composedModifier(Renderer renderer, T modifier) {
        return modifier;
    }

    /** materializeModifier under the settings screen's name. */
    public static <T> T materialize(Renderer renderer, T modifier) {
        return modifier;
    }

    /** The same as log, under the name the service's maintenance uses. */
    public static void write(String level, String tag, String message) {
        log(level, tag, message);
    }

    /** Composer.materializeModifier under the palette cards' name: the modifier as it is. */
    public static <T> T materializeModifier(Renderer renderer, T modifier) {
        return materialize(renderer, modifier);
    }

    /**
     * MqttMessageEncoderUtil.maximumPacketSizeExceeded (MQTT client, merged here): the encoder's failure for a packet
     * that does not fit the server's maximum packet size even without its omissible properties.
     */
    public static io.netty.handler.codec.EncoderException packetTooLarge(Message message, int encodedLength, int maximumPacketSize) {
        return new io.netty.handler.codec.EncoderException(message.getClass().getSimpleName()
                + " exceeded maximum packet size, minimal possible encoded length: " + encodedLength
                + ", maximum: " + maximumPacketSize + ".");
    }
}
