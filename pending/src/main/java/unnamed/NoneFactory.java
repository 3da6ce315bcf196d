package unnamed;

/**
 * Stateless: every instance is equal and hashes to 0, and each call returns a new pz4.
 */
public final class NoneFactory implements Factory {
    @Override
    public final sk5 a(id5 id) {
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
