// Stand-in for a renamed string-concatenation helper of the MQTT client: the parts joined into one message.
package unnamed;

public final class s52 {
    private s52() {
    }

    /** The parts' string forms joined in order. */
    public static String i(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}
