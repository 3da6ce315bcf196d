// Stand-in for Compose material3's Typography as the log screens name it; one object serves every name, so all typography locals give a ThemeValues.
package unnamed;

public final class ThemeValues extends TextStyles {
    public static final ThemeValues DEFAULT = new ThemeValues();

    public final TextStyleSpec bodyStyle = TextStyleSpec.ofSize(14);
    public final TextStyleSpec labelStyle = TextStyleSpec.ofSize(14);
}
