// Stand-in for the MQTT client's MqttVariableByteInteger (renamed): decoding a variable byte integer.
package unnamed;

import io.netty.buffer.ByteBuf;

public final class k42 {
    /** Fewer bytes are readable than the encoding needs. */
    public static final int NOT_ENOUGH_BYTES = -1;
    /** The encoding runs past four bytes. */
    public static final int TOO_LARGE = -2;
    /** The value was not encoded in the fewest bytes. */
    public static final int NOT_MINIMUM_BYTES = -3;

    private k42() {
    }

    /** decode: reads the integer seven bits a byte, low bits first; a negative result marks a failure. */
    public static int p(ByteBuf buf) {
        byte encoded;
        int value = 0;
        int shift = 0;
        do {
            if (shift > 21) {
                return TOO_LARGE;
            }
            if (!buf.isReadable()) {
                return NOT_ENOUGH_BYTES;
            }
            encoded = buf.readByte();
            value += (encoded & 0x7F) << shift;
            shift += 7;
        } while ((encoded & 0x80) != 0);
        if (shift > 7 && encoded == 0) {
            return NOT_MINIMUM_BYTES;
        }
        return value;
    }

    /** kotlin-reflect's findClassAcrossModuleDependencies(module, classId), or null. */
    public static vs2 v(ModuleRef module, String classId) {
        return module.findClass(classId);
    }
}
