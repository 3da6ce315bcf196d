/*
 * Finds a model file by its content hash, through a read on the import context's database.
 */
package unnamed;

/**
 * Looks up the model file holding content with this SHA-256 (kind 5), or null.
 */
public final class dj implements Callback2 {
    public final String hash;
    public final byte kind;

    public dj(String hash, byte kind) {
        this.hash = hash;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        // Binds the hash as text, so the number 0 is ignored; when several files share the hash,
        // the lowest id wins.
        return p8.read(context, connection -> p8.fileWhere((DatabaseConnection) connection, "sha256 = ?", 0L, hash));
    }
}
