// Stand-in for Compose's GenericFontFamily (renamed): a generic family name and its label.
package unnamed;

public final class NamedFontFamily {
    public final String name;
    public final String label;

    public NamedFontFamily(String name, String label) {
        this.name = name;
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
