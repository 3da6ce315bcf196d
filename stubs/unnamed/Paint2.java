// Stand-in for the Kotlin standard library's roundToInt (kotlin.math), merged with Compose foundation's BasicText.
package unnamed;

public final class Paint2 {
    private Paint2() {
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * BasicText: shows text as a TextView in its own restart group. maxLines of Int.MAX_VALUE (or
     * less than 1) means no limit; modifier, style, overflow, softWrap and minLines are not used by
     * this renderer.
     */
    public static void text(String text, ModifierChain modifier, Styling style, int overflow, boolean softWrap,
                            int maxLines, int minLines, Renderer renderer, int changed, int defaults) {
        renderer.startRestartGroup(-1186827822);
        ComposeViews.text(text, maxLines, renderer);
        RestartScope scope = renderer.endRestartGroup();
        if (scope != null) {
            scope.block = new SerializedCall(text, modifier, style, overflow, softWrap, maxLines, minLines, changed, defaults);
        }
    }

    /** kotlinx.coroutines' unwrap: the node behind a removal marker, or the node itself. */
    public static ListNode unwrapNode(Object next) {
        return next instanceof Closed ? ((Closed) next).ref : (ListNode) next;
    }

    /** kotlinx-io's Sink.writeString: appends text to the sink as UTF-8. */
    public static void append(ChannelState sink, String text) {
        kotlinx.io.Utf8Kt.writeString(sink.buffer, text, 0, text.length());
    }

    /** Kotlin's Double.roundToInt: rounds half up; NaN throws. */
    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** Modifier.background(color, shape): this renderer draws no backgrounds, so the modifier is kept as it is. */
    public static <T> T background(T modifier, long color, Object shape) {
        return modifier;
    }

    /**
     * currentValueOf for a modifier node: the renderer keeps no locals per node, so a node reads each
     * local's default.
     */
    public static Object readLocal(ModifierNode node, LocalKey key) {
        return key.get();
    }
}
