// Stand-in for a renamed library (merged) helper class; here the MQTT client's decoder helpers and
// kotlinx.coroutines' parallelism check.
package unnamed;

public final class ContinuationIntercepts {
    private ContinuationIntercepts() {
    }

    /** The QoS from bits 1 and 2 of the publish flags; code 3, and DUP set with QoS 0, are malformed. */
    public static Qos decodeQos(int flags, boolean dup) throws DecodeException {
        Qos qos = Qos.fromCode((flags & 6) >> 1);
        if (qos == null) {
            throw new DecodeException("wrong QoS");
        }
        if (qos == Qos.AT_MOST_ONCE && dup) {
            throw new DecodeException(ReasonCode.PROTOCOL_ERROR, "DUP flag must be 0 if QoS is 0");
        }
        return qos;
    }

    /** The exception for a packet whose remaining length is too short for its fields. */
    public static DecodeException tooShort() {
        return new DecodeException("remaining length too short");
    }

    /** checkFixedHeaderFlags: fails unless the fixed header's flags are the ones the packet type requires. */
    public static void checkFlags(int expected, int flags) throws DecodeException {
        if (flags != expected) {
            throw new DecodeException("fixed header flags must be " + expected + " but were " + flags);
        }
    }

    /** remainingLengthTooShort as the SUBACK decoder names it: the same exception as tooShort(). */
    public static DecodeException malformedPacket() {
        return tooShort();
    }

    /** wrongReasonCode: the exception for a reason code the packet does not allow. */
    public static DecodeException wrongReasonCodeError() {
        return new DecodeException("wrong reason code");
    }

    /** wrongProperty: the exception for a property identifier the packet does not allow. */
    public static DecodeException wrongPropertyError(int identifier) {
        return new DecodeException("wrong property with identifier " + identifier);
    }

    /**
     * checkPropertyLengthNoPayload: reads the properties length (a variable byte integer), which must equal the
     * readable bytes; fewer is too short, more is a payload the packet must not have.
     */
    public static void validatePayloadLength(io.netty.buffer.ByteBuf buf) throws DecodeException {
        int length = k42.p(buf);
        if (length < 0) {
            throw new DecodeException("malformed properties length");
        }
        if (buf.readableBytes() != length) {
            if (buf.readableBytes() < length) {
                throw tooShort();
            }
            throw new DecodeException("must not have a payload");
        }
    }

    /** decodePropertyIdentifier: a property identifier (a variable byte integer). */
    public static int readPropertyIdentifier(io.netty.buffer.ByteBuf buf) throws DecodeException {
        int identifier = k42.p(buf);
        if (identifier < 0) {
            throw new DecodeException("malformed property identifier");
        }
        return identifier;
    }

    /** Fails unless parallelism is at least 1 (kotlinx.coroutines' checkParallelism). */
    public static void g(int parallelism) {
        kotlinx.coroutines.internal.LimitedDispatcherKt.checkParallelism(parallelism);
    }
}
