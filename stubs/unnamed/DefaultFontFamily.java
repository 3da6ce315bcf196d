// Stand-in for Compose's DefaultFontFamily (renamed): the platform's default font family.
package unnamed;

public final class DefaultFontFamily {
    @Override
    public String toString() {
        return "FontFamily.Default";
    }
}
