// Stand-in for the renamed MQTT client's immutable int list (subscription identifiers).
package unnamed;

public final class IdList {
    public static final IdList EMPTY = new IdList(new int[0]);

    public final int[] ids;

    public IdList(int[] ids) {
        this.ids = ids;
    }
}
