// Stand-in for a key table keyed by kind.
package unnamed;

import java.util.HashMap;

public final class KeyTable {
    public final byte kind;
    public final HashMap entries = new HashMap();

    public KeyTable(byte kind) {
        this.kind = kind;
    }
}
