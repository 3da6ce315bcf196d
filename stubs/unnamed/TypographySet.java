// Stand-in for Compose material3's Typography as the backup status names it (bodyMedium as bodyStyle); the typography locals give one object that is also this.
package unnamed;

public class TypographySet {
    public final TextStyleSpec bodyStyle = TextStyleSpec.ofSize(14);
}
