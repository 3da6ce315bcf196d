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

    /** A failed first(): throws NoSuchElementException with the message. */
    public static void g(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
