// Stand-in for androidx.collection's shared empty scatter set (emptyScatterSet), which Compose's snapshot flow reuses.
package unnamed;

public final class EmptyBuffers {
    /** The shared empty buffer. */
    public static final ObjectBuffer empty = new ObjectBuffer();

    private EmptyBuffers() {
    }
}
