/*
 * Maps each reason name to a numeric code held as a short: 0 for SUCCESS and values from 128 to
 * 159 for the errors, with BY_CODE for finding an error by its number.
 */
package unnamed;

public enum ReasonCode implements CodedEnum {
    SUCCESS(0),
    UNSPECIFIED_ERROR(128),
    MALFORMED_PACKET(129),
    PROTOCOL_ERROR(130),
    IMPLEMENTATION_SPECIFIC_ERROR(131),
    UNSUPPORTED_PROTOCOL_VERSION(132),
    CLIENT_IDENTIFIER_NOT_VALID(133),
    BAD_USER_NAME_OR_PASSWORD(134),
    NOT_AUTHORIZED(135),
    SERVER_UNAVAILABLE(136),
    SERVER_BUSY(137),
    BANNED(138),
    BAD_AUTHENTICATION_METHOD(140),
    TOPIC_NAME_INVALID(144),
    PACKET_TOO_LARGE(149),
    QUOTA_EXCEEDED(151),
    PAYLOAD_FORMAT_INVALID(153),
    RETAIN_NOT_SUPPORTED(154),
    QOS_NOT_SUPPORTED(155),
    USE_ANOTHER_SERVER(156),
    SERVER_MOVED(157),
    CONNECTION_RATE_EXCEEDED(159);

    public static final ReasonCode[] BY_CODE;

    public final short code;

    ReasonCode(int code) {
        this.code = (short) code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    static {
        // The slot is code minus 128, so BANNED at 138 lands in slot 10 and 159 in slot 31;
        // unlisted codes such as 139 leave null slots, and SUCCESS is skipped because 0 would give
        // a negative index.
        BY_CODE = new ReasonCode[32];
        // error codes start at 128
        for (ReasonCode reasonCode : values()) {
            if (reasonCode != SUCCESS) {
                BY_CODE[reasonCode.code - 128] = reasonCode;
            }
        }
    }
}
