// Stand-in for Compose foundation's CircleShape as the printer colour dot names it.
package unnamed;

/**
 * STANDARD is just a string here, not Compose's CircleShape object.
 */
public final class DecorStyles {
    /** CircleShape: rounded corners of 50 percent. */
    public static final Object STANDARD = "CircleShape";

    private DecorStyles() {
    }
}
