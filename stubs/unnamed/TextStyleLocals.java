// Stand-in for Compose material3's LocalTypography (as the settings pieces name it); the same local as ThemeLocals.theme.
package unnamed;

public final class TextStyleLocals {
    public static final LocalKey current = ThemeLocals.theme;

    private TextStyleLocals() {
    }
}
