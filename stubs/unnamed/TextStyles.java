// Stand-in for Compose material3's Typography as the settings and replay pieces name it.
package unnamed;

public class TextStyles extends PrintJobState {
    public final TextStyleSpec smallStyle = TextStyleSpec.ofSize(12);
    public final TextStyleSpec caption = TextStyleSpec.ofSize(11);
    public final TextStyleSpec headline = TextStyleSpec.ofSize(24);
    public final TextStyleSpec details = TextStyleSpec.ofSize(14);
}
