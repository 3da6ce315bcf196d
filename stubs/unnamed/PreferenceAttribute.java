// Stand-in for the attribute key a Ktor plugin stores its Preference value under (renamed).
package unnamed;

public final class PreferenceAttribute {
    public static final AttrKey KEY = new AttrKey("Preference");

    private PreferenceAttribute() {
    }
}
