/*
 * Fixes the request payloads as enum constants, so only these literal JSON strings are sent, each
 * with sequence_id "0". The reply to GET_VERSION is the message PrinterConfigParser reads.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** The only requests the app ever publishes to a printer's request topic (field i: the payload; l: all commands). */
public enum PrinterCommand {
    PUSHALL("{\"pushing\":{\"sequence_id\":\"0\",\"command\":\"pushall\"}}"),
    GET_VERSION("{\"info\":{\"sequence_id\":\"0\",\"command\":\"get_version\"}}");

    /** All commands, the whitelist the client checks a payload against. */
    public static final List<PrinterCommand> l = Arrays.asList(values());

    /** The JSON payload. */
    public final String i;

    PrinterCommand(String payload) {
        this.i = payload;
    }
}
