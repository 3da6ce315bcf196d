// Stand-in for Compose material3's Typography as the main screen names it (titleLarge as titleStyle, bodySmall as noteStyle).
package unnamed;

public class PrintJobState extends TypographySet {
    public final TextStyleSpec titleStyle = TextStyleSpec.ofSize(22);
    public final TextStyleSpec noteStyle = TextStyleSpec.ofSize(12);
}
