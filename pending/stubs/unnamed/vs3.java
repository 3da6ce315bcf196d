// Stand-in for kotlinx.serialization's PolymorphicSerializer (renamed) for an interface; only the members the app calls.
package unnamed;

public final class vs3 implements o52 {

    public final w32 baseClass;

    public vs3(w32 baseClass) {
        this.baseClass = baseClass;
    }
}
