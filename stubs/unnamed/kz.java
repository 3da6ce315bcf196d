// Stand-in for androidx.concurrent's SafeFuture (renamed): j is the future the completer sets.
package unnamed;

public final class kz {
    public final hz completer;
    public final p3 j = new p3();

    public kz(hz completer) {
        this.completer = completer;
    }
}
