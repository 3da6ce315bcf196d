// Stand-in for Compose material3's LocalTypography as the backup status names it; the same local as ThemeLocals.theme.
package unnamed;

public final class TypographyLocal {
    public static final LocalKey current = ThemeLocals.theme;

    private TypographyLocal() {
    }
}
