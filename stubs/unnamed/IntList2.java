// Stand-in for the Compose runtime's IntStack (renamed, merged; kind picks the role); the change-list writer only creates it.
package unnamed;

public final class IntList2 {
    public final byte kind;

    public IntList2(byte kind) {
        this.kind = kind;
    }
}
