// Stand-in for one entry of a Ktor plugin configuration (renamed): a value and its fallback.
package unnamed;

public final class PreferenceItem {
    public final Object value;
    public final Object fallback;

    public PreferenceItem(Object value, Object fallback) {
        this.value = value;
        this.fallback = fallback;
    }
}
