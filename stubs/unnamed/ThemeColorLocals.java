// Stand-in for Compose material3's LocalColorScheme as the palette cards name it; the same local as ColorSchemeLocal.current.
package unnamed;

public final class ThemeColorLocals {
    public static final LocalKey current = ColorSchemeLocal.current;

    private ThemeColorLocals() {
    }
}
