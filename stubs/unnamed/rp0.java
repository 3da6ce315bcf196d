// Stand-in for the MQTT client's MqttDecoderUtil (renamed): the decoder's standard failures.
package unnamed;

public final class rp0 {
    private rp0() {
    }

    /** remainingLengthTooShort: the exception for a packet too short for its fields. */
    public static l13 w() {
        return new l13("remaining length too short");
    }

    /** Continuation.intercepted (merged in here): the continuation wrapped by its context's dispatcher. */
    public static kotlin.coroutines.Continuation<Object> t(kotlin.coroutines.Continuation<Object> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    /** The modifier followed by a scroll container clip with the given setting. */
    public static ps2 j(Object modifier, Object setting) {
        return ((ps2) modifier).c(new ScrollClip(setting));
    }
}
