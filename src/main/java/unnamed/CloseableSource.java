package unnamed;

public final class CloseableSource implements Disposable {
    public final DataSource source;
    /**
     * dispose does nothing; the wrapped source stays open after dispose.
     */
    public CloseableSource(DataSource zipFile) { this.source = zipFile; }

    @Override
    public final void dispose() {
    }
}
