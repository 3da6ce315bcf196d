// Stand-in for Compose's FontFamily (renamed): a text font family, here the generic family it names.
package unnamed;

public final class jq {
    public final NamedFontFamily family;

    public jq(NamedFontFamily family) {
        this.family = family;
    }

    @Override
    public String toString() {
        return family.toString();
    }
}
