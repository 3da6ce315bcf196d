// Stand-in for Compose material3's LocalTypography (as the main screen names it); the same local as ThemeLocals.theme.
package unnamed;

public final class StyleLocals {
    public static final LocalKey CURRENT = ThemeLocals.theme;

    private StyleLocals() {
    }
}
