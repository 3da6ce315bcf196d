// Stands in for Ktor's text helpers (renamed); ktor-utils' toLowerCasePreservingASCIIRules does the work.
package unnamed;

import io.ktor.util.TextKt;

public final class TextKeys {
    private TextKeys() {
    }

    /** Lower-cases ASCII letters only, as protocol and header names are compared. */
    public static String normalize(String s) {
        return TextKt.toLowerCasePreservingASCIIRules(s);
    }
}
