/*
 * A single callback whose action depends on the mode byte fixed at construction. Mode 0 sends a
 * sample record's value to the target. Any other mode encodes a message stream, connects the
 * target with the encoded result and then closes the stream. Every call returns Unit.INSTANCE,
 * whatever the mode.
 */
package unnamed;

import kotlin.Unit;

public final class ActionRunner implements Callback2 {

    public final byte mode;
    public final MessageTarget target;

    public ActionRunner(MessageTarget target, byte mode) {

        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {

        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;

        MessageTarget target = this.target;
        switch (mode) {
            case 0: {

                SampleRecord element = (SampleRecord) p1;
                target.send(element.value, StreamReader.SEND_OPTION);
            }
            break;

            case 1: {

                MessageStream stream = (MessageStream) p1;

                target.connect(
                        MessageCodec.encode(stream, false));
                // The stream is closed only after encode and connect return. If either of them
                // throws, close is not reached.
                stream.close();
            }
            break;

            default: {
                MessageStream stream = (MessageStream) p1;

                target.connect(
                        MessageCodec.encode(stream, false));
                stream.close();
            }
            break;
        }

        // Unit.INSTANCE returned by every branch
        return unit;
    }
}
