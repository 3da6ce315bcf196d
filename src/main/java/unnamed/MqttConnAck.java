/*
 * Wraps a ConnAckMessage so that equality and hashing follow the packet, and renders it as a
 * return code plus the session flag.
 */
package unnamed;

public final class MqttConnAck {
   public final ConnAckMessage packet;

   public MqttConnAck(ConnAckMessage packet) {
      super();
      this.packet = packet;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MqttConnAck)) {
         return false;
      } else {
         return this.packet.equals(((MqttConnAck)other).packet);
      }
   }

   @Override
   public int hashCode() {
      return this.packet.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("MqttConnAck{");
      StringBuilder details = new StringBuilder("returnCode=");
      ConnAckMessage message = this.packet;
      // maps the reason code's position to its return code
      int ordinal = ((ReasonCode)message.reasonCode).ordinal();
      ConnAckReturnCode returnCode;
      // Ordinal 0 maps to SUCCESS and ordinals 5 to 9 to the five failure codes; ordinals 1 to 4
      // or above 9 throw IllegalStateException, and a reasonCode that is not a ReasonCode fails at
      // the cast. For example, ordinal 7 prints BAD_USER_NAME_OR_PASSWORD.
      if (ordinal != 0) {
         switch (ordinal) {
            case 5 -> returnCode = ConnAckReturnCode.UNSUPPORTED_PROTOCOL_VERSION;
            case 6 -> returnCode = ConnAckReturnCode.IDENTIFIER_REJECTED;
            case 7 -> returnCode = ConnAckReturnCode.BAD_USER_NAME_OR_PASSWORD;
            case 8 -> returnCode = ConnAckReturnCode.NOT_AUTHORIZED;
            case 9 -> returnCode = ConnAckReturnCode.SERVER_UNAVAILABLE;
            default -> throw new IllegalStateException();
         }
      } else {
         returnCode = ConnAckReturnCode.SUCCESS;
      }

      // Output looks like MqttConnAck{returnCode=SUCCESS, sessionPresent=true}.
      return builder.append(details.append(returnCode).append(", sessionPresent=").append(message.sessionPresent).toString()).append('}').toString();
   }
}
