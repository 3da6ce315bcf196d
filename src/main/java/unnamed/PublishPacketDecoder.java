/*
 * Decodes a publish packet body from a ByteBuf into a PublishPacket. The flag bits give duplicate
 * (8) and retain (1), and ContinuationIntercepts.decodeQos derives the delivery level. The buffer
 * is then read in order: topic, then a packet id unless the level is AT_MOST_ONCE, then every
 * remaining byte as payload.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PublishPacketDecoder implements MessageDecoder {
   public PublishPacketDecoder() {
   }

   @Override
   public final DecodedMessage decode(int flag, ByteBuf buffer, DecoderContext context) throws DecodeException {
      boolean dup = (flag & 8) != 0;
      Qos qos = ContinuationIntercepts.decodeQos(flag, dup);
      boolean retain = (flag & 1) != 0;
      // Fewer than two readable bytes fails before any topic read; the same check guards the
      // packet id.
      if (buffer.readableBytes() < 2) {
         throw ContinuationIntercepts.tooShort();
      }

      int marker = TopicName.MARKER;
      byte[] topicBytes = ByteFields.readBinary(buffer);
      ByteBuffer payload = null;
      TopicName topic;
      if (topicBytes == null) {
         topic = null;
      } else {
         topic = TopicName.fromBytes(topicBytes);
      }

      if (topic == null) {
         throw new DecodeException(ReasonCode.TOPIC_NAME_INVALID, "malformed topic");
      }

      int packetId;
      if (qos == Qos.AT_MOST_ONCE) {
         // -1 stands for "no packet id" at this level, so no bytes are consumed.
         packetId = -1;
      } else {
         if (buffer.readableBytes() < 2) {
            throw ContinuationIntercepts.tooShort();
         }
         packetId = buffer.readUnsignedShort();
      }

      // An empty remainder leaves payload null; otherwise the bytes are copied and the position
      // reset to 0 so the copy reads from its start.
      int length = buffer.readableBytes();
      if (length > 0) {
         payload = ByteBuffer.allocate(length);
         buffer.readBytes(payload);
         ((Buffer)payload).position(0);
      }

      PublishMessage message = new PublishMessage(topic, payload, qos, retain, Long.MAX_VALUE, null, null, null, null, PropertyList.EMPTY);
      return new PublishPacket(message, packetId, dup, 0, IdList.EMPTY);
   }
}
