// Stand-in for a renamed pair of glyph provider and cache entry; only the members the app calls.
package unnamed;

public final class l71 {

    public final fh5 provider;
    public final jn5 entry;

    public l71(fh5 provider, jn5 entry) {
        this.provider = provider;
        this.entry = entry;
    }
}
