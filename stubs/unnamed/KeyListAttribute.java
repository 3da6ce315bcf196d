// Stand-in for the attribute key a Ktor plugin stores its KeyList value under (renamed).
package unnamed;

public final class KeyListAttribute {
    public static final AttrKey KEY = new AttrKey("KeyList");

    private KeyListAttribute() {
    }
}
