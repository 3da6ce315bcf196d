/*
 * Defines one shared SchemeKind constant named "local", with its boolean flag set to false.
 */
package unnamed;

public final class LocalScheme extends SchemeKind
{
    public static final LocalScheme LOCAL;
    
    public LocalScheme(final String s, final boolean b) {
        super(s, b);
    }
    
    static {
        LOCAL = new LocalScheme("local", false);
    }
}
