// Stand-in for the attribute key a Ktor plugin stores its Fallback value under (renamed).
package unnamed;

public final class FallbackAttribute {
    public static final AttrKey KEY = new AttrKey("Fallback");

    private FallbackAttribute() {
    }
}
