/*
 * Name/value pair of a header parameter whose equality and hash ignore letter case.
 */
package unnamed;

import java.util.Locale;

public final class HeaderValueParam {
    public final String name;
    public final String value;

    public HeaderValueParam(String name, String value) {
        // Both getClass calls throw NullPointerException on a null argument, so name and value are
        // never null afterwards.
        name.getClass();
        value.getClass();
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof HeaderValueParam) {
            if (!IntParser.equals(((HeaderValueParam)other).name, this.name, true)
                || !IntParser.equals(((HeaderValueParam)other).value, this.value, true)) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        Locale locale = Locale.ROOT;
        String lowered = this.name.toLowerCase(locale);
        lowered.getClass();
        int nameHash = lowered.hashCode();
        lowered = this.value.toLowerCase(locale);
        lowered.getClass();
        // Both fields are lowercased with Locale.ROOT, so values differing only in case hash
        // alike, which keeps the hash consistent with equals. The result is valueHash + 32 ×
        // nameHash; for example, a name hash of 1 and a value hash of 2 give 2 + 31 + 1 = 35.
        return lowered.hashCode() + nameHash * 31 + nameHash;
    }

    @Override
    public String toString() {
        // escapeValue is always printed as false.
        return "HeaderValueParam(name=" + this.name + ", value=" + this.value + ", escapeValue=" + false + ')';
    }
}
