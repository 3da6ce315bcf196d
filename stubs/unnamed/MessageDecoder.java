// Stand-in for the renamed MQTT client's message decoder (decodes one packet type from its fixed-header flags and body).
package unnamed;

import io.netty.buffer.ByteBuf;

public interface MessageDecoder {
    /** Decodes the packet whose fixed-header flags are given and whose remaining bytes the buffer holds. */
    DecodedMessage decode(int flags, ByteBuf buffer, DecoderContext context) throws DecodeException;
}
