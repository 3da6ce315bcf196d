/*
 * Lists the MQTT 5 disconnect reason codes, each with its numeric code, and builds a lookup table
 * for the error codes from 128 upward.
 */
package unnamed;

import java.util.EnumSet;

public enum DisconnectReasonCode implements CodedEnum {
   NORMAL_DISCONNECTION(0),
   DISCONNECT_WITH_WILL_MESSAGE(4),
   UNSPECIFIED_ERROR(128),
   MALFORMED_PACKET(129),
   PROTOCOL_ERROR(130),
   IMPLEMENTATION_SPECIFIC_ERROR(131),
   NOT_AUTHORIZED(135),
   SERVER_BUSY(137),
   SERVER_SHUTTING_DOWN(139),
   BAD_AUTHENTICATION_METHOD(140),
   KEEP_ALIVE_TIMEOUT(141),
   SESSION_TAKEN_OVER(142),
   TOPIC_FILTER_INVALID(143),
   TOPIC_NAME_INVALID(144),
   RECEIVE_MAXIMUM_EXCEEDED(147),
   TOPIC_ALIAS_INVALID(148),
   PACKET_TOO_LARGE(149),
   MESSAGE_RATE_TOO_HIGH(150),
   QUOTA_EXCEEDED(151),
   ADMINISTRATIVE_ACTION(152),
   PAYLOAD_FORMAT_INVALID(153),
   RETAIN_NOT_SUPPORTED(154),
   QOS_NOT_SUPPORTED(155),
   USE_ANOTHER_SERVER(156),
   SERVER_MOVED(157),
   SHARED_SUBSCRIPTIONS_NOT_SUPPORTED(158),
   CONNECTION_RATE_EXCEEDED(159),
   MAXIMUM_CONNECT_TIME(160),
   SUBSCRIPTION_IDENTIFIERS_NOT_SUPPORTED(161),
   WILDCARD_SUBSCRIPTIONS_NOT_SUPPORTED(162);

   /**
    * Indexed by code minus 128, so its 35 slots span 128 to 162; for example, PACKET_TOO_LARGE
    * (149) sits at index 21. Codes 0 and 4 are absent, and unused numbers such as 132 stay null.
    */
   public static final DisconnectReasonCode[] BY_CODE = new DisconnectReasonCode[35];
   public final short code;

   private DisconnectReasonCode(int code) {
      // Every code fits in a short, and getCode widens it back to int.
      this.code = (short)code;
   }

   @Override
   public final int getCode() {
      return (int)this.code;
   }

   static {
      for (DisconnectReasonCode reason : values()) {
         // The two codes below 128 are left out, since subtracting 128 from them would give a
         // negative index.
         if (reason != NORMAL_DISCONNECTION && reason != DISCONNECT_WITH_WILL_MESSAGE) {
            BY_CODE[reason.code - 128] = reason;
         }
      }

      EnumSet.copyOf(
            EnumSet.of(
               NORMAL_DISCONNECTION,
               DISCONNECT_WITH_WILL_MESSAGE,
               UNSPECIFIED_ERROR,
               MALFORMED_PACKET,
               PROTOCOL_ERROR,
               IMPLEMENTATION_SPECIFIC_ERROR,
               BAD_AUTHENTICATION_METHOD,
               TOPIC_NAME_INVALID,
               RECEIVE_MAXIMUM_EXCEEDED,
               TOPIC_ALIAS_INVALID,
               PACKET_TOO_LARGE,
               MESSAGE_RATE_TOO_HIGH,
               QUOTA_EXCEEDED,
               ADMINISTRATIVE_ACTION,
               PAYLOAD_FORMAT_INVALID
            )
         )
         .removeAll(
            EnumSet.of(
               MALFORMED_PACKET,
               PROTOCOL_ERROR,
               BAD_AUTHENTICATION_METHOD,
               RECEIVE_MAXIMUM_EXCEEDED,
               TOPIC_ALIAS_INVALID,
               PACKET_TOO_LARGE
            )
         );
   }
}
