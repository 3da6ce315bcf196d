// Stand-in for androidx.collection's DELETED marker (ContainerHelpers): the value of a deleted slot.
package unnamed;

public final class Markers {
    public static final Object EMPTY = new Object();

    private Markers() {
    }
}
