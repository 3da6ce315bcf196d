// Stand-in for Compose material3's LocalTypography (as the log screens name it).
package unnamed;

public final class ThemeLocals {
    public static final LocalKey theme = new LocalKey("LocalTypography", new ValueProvider() {
        @Override
        public Object get() {
            return ThemeValues.DEFAULT;
        }
    });

    private ThemeLocals() {
    }
}
