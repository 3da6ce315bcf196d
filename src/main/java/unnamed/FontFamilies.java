/*
 * Shared font family constants: one default family and two named generic families, each built once
 * at class load.
 */
package unnamed;

public abstract class FontFamilies {
    public static final DefaultFontFamily DEFAULT_FONT = new DefaultFontFamily();
    public static final NamedFontFamily SANS_SERIF = new NamedFontFamily("sans-serif", "FontFamily.SansSerif");
    public static final NamedFontFamily MONOSPACE = new NamedFontFamily("monospace", "FontFamily.Monospace");
}
