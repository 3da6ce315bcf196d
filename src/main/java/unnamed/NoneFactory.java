/*
 * Returns a new pz4 with selector 14 on every call; all NoneFactory instances compare equal and
 * share hash code 0.
 */
package unnamed;

public final class NoneFactory implements IndicationNodeFactory {
    @Override
    public final ss0 a(InteractionEventSource id) {
        return new pz4((byte) 14);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof NoneFactory;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
