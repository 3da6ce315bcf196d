// Stand-in for Compose material3's LocalColorScheme: defaults to the dark scheme.
package unnamed;

public final class ColorSchemeLocal {
    /**
     * Material3's LocalColorScheme defaults to lightColorScheme(), but this one defaults to the
     * dark ColorPalette.DEFAULT.
     */
    public static final LocalKey current = new LocalKey("LocalColorScheme", new ValueProvider() {
        @Override
        public Object get() {
            return ColorPalette.DEFAULT;
        }
    });

    private ColorSchemeLocal() {
    }
}
