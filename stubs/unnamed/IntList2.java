// Stand-in for the Compose runtime's IntStack (renamed, merged; kind picks the role): a growable stack of ints.
package unnamed;

public final class IntList2 {
    public final byte kind;
    public int[] values = new int[10];
    public int size;

    public IntList2(byte kind) {
        this.kind = kind;
    }
}
