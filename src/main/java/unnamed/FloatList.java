/*
 * Holds fields for several unrelated uses, and each caller reads only its own fields. The float
 * part is a doubling array that starts at 48 slots. The three-argument constructor stores a reply
 * code and text but does not store kind. The MQTT fields keep their defaults whichever constructor
 * runs.
 */
package unnamed;

import java.util.Arrays;

/**
 * A merged class. As a growable list of floats, values holds size floats. As an FTP reply
 * (FtpsClient), first is the reply code and second its text. As the MQTT encoder context, k is the allocator
 * and maxPacketSize the largest packet the server accepts.
 */
public final class FloatList {
    public float[] values = new float[48];
    public int size;
    public int first;
    public Object second;

    public FloatList() {
    }

    public FloatList(int code, String text, byte kind) {
        this.first = code;
        this.second = text;
    }

    public void add(float value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    /** As the MQTT client's encoder context: the ByteBuf allocator the encoders take buffers from. */
    public Object k;

    /** As the MQTT encoder context: the server's maximum packet size, the protocol's limit until a CONNACK sets one. */
    public int maxPacketSize = 268435460;
}
