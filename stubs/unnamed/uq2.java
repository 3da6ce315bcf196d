// Stand-in for WorkManager's fixed schema migrations of its database (renamed), as version steps from and to.
package unnamed;

/**
 * These hold only version pairs, whereas Room migrations also alter the schema in migrate.
 */
public final class uq2 {
    public static final uq2 h = new uq2(1, 2);
    public static final uq2 i = new uq2(3, 4);
    public static final uq2 j = new uq2(4, 5);
    public static final uq2 k = new uq2(6, 7);
    public static final uq2 l = new uq2(7, 8);
    public static final uq2 m = new uq2(8, 9);
    public static final uq2 d = new uq2(11, 12);
    public static final uq2 e = new uq2(12, 13);
    public static final uq2 f = new uq2(15, 16);
    public static final uq2 g = new uq2(16, 17);

    public final int from;
    public final int to;

    public uq2(int from, int to) {
        this.from = from;
        this.to = to;
    }
}
