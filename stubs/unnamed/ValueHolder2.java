// Stand-in for the renamed kotlinx.serialization SerialKind (the kind of a described type), merged with Compose's mutableStateOf.
package unnamed;

public abstract class ValueHolder2 {

    /** Compose's mutableStateOf (the same class also stands in for it): a new state holding value. */
    public static MutableValueState of(Object value) {
        return new MutableValueState(value);
    }

    /** Compose's mutableStateOf under the name MainActivity uses. */
    public static MutableValueState mutableValueOf(Object value) {
        return new MutableValueState(value);
    }

    /** Compose's mutableStateOf under another name the screens use. */
    public static MutableValueState mutableOf(Object value) {
        return new MutableValueState(value);
    }

    /** Compose's mutableStateOf(false/true) as a boolean state. */
    public static MutableBoolean create(Boolean value) {
        return new MutableBoolean(value);
    }

    /** The subject CN of a printer's certificate, which is its serial; null when the subject names none. */
    public static String serialOf(java.security.cert.X509Certificate certificate) {
        java.util.regex.Matcher cn = java.util.regex.Pattern.compile("(?:^|,)CN=([^,]+)")
                .matcher(certificate.getSubjectX500Principal().getName());
        return cn.find() ? cn.group(1) : null;
    }

    /** True for a printer's own server certificate: an end-entity certificate (not a CA) naming a subject CN. */
    public static boolean isPrinterCertificate(java.security.cert.X509Certificate certificate) {
        return certificate.getBasicConstraints() == -1 && serialOf(certificate) != null;
    }

    /** Compose's mutableStateOf for any value: a new state holding value. */
    public static MutableValueState create(Object value) {
        return new MutableValueState(value);
    }

    /** Sends a text classification's pending intent (as Compose's text action does); a cancelled one is skipped. */
    public static void set(android.app.PendingIntent intent) {
        try {
            intent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            // The intent's owner cancelled it: there is nothing to start.
        }
    }
}
