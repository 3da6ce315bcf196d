package unnamed;

public final class CloseableSource implements Disposable {
    public final DataSource source;
    /**
     * close does nothing; the wrapped source stays open after close.
     */
    public CloseableSource(DataSource zipFile) { this.source = zipFile; }

    @Override
    public final void close() {
    }
}
