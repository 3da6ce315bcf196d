// Stands in for the MQTT client's reason-code interface (renamed).
package unnamed;

public interface CodedEnum {
    /** The numeric code sent on the wire. */
    int getCode();
}
