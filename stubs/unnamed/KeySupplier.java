// Stand-in for the key lambda of rememberLauncherForActivityResult (kind 1): a new random UUID string.
package unnamed;

public final class KeySupplier implements ValueProvider {
    public final byte kind;

    public KeySupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return java.util.UUID.randomUUID().toString();
    }
}
