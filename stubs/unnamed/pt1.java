// Stand-in for androidx.collection's empty IntList (renamed).
package unnamed;

public final class pt1 {
    public static final g63 a = new g63(0);

    private pt1() {
    }
}
