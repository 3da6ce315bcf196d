/*
 * Returns a namespace prefix (its name plus a trailing dot) when the input string starts with it,
 * otherwise an empty string.
 */
package unnamed;

public final class PrefixProvider implements Supplier {
    public final byte kind;
    public final String input;
    public PrefixProvider(String inputString, byte kind) { this.kind = kind; this.input = inputString; }

    @Override
    public Object get() {
        switch (kind) {
            // Kind 0 checks the primary namespace, and every other kind falls into this default
            // branch and checks the secondary one.
            default:
                String check_list = (Namespaces.secondary.qualifiedName.name + '.');
                boolean startsWith = StringUtils.startsWith(this.input, check_list, false);
                if (!startsWith) break;
                return check_list;
            case 0:
                String check_list2 = (Namespaces.primary.qualifiedName.name + '.');
                boolean startsWith2 = StringUtils.startsWith(this.input, check_list2, false);
                if (!startsWith2) break;
                return check_list2;
        }
        // This point is reached only when the input lacks the chosen prefix, so callers get an
        // empty string rather than null.
        return "";
    }
}
