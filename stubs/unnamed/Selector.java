// Stand-in for kotlin-reflect's LocalClassifierTypeSettings.
package unnamed;

public final class Selector {
    public static final Selector DEFAULT = new Selector();
}
