// Stand-in for Compose UI's WindowInsetsRulers companion (renamed): the insets rulers of each inset type.
package unnamed;

public final class EdgeAlignments {
    public static final EdgeTypeValue center = new EdgeTypeValue("StatusBars");
    public static final EdgeTypeValue bottom = new EdgeTypeValue("NavigationBars");
    public static final EdgeTypeValue start = new EdgeTypeValue("CaptionBar");
    public static final EdgeTypeValue end = new EdgeTypeValue("Ime");
    public static final EdgeTypeValue top = new EdgeTypeValue("SystemGestures");
    public static final EdgeTypeValue bottomStart = new EdgeTypeValue("MandatorySystemGestures");
    public static final EdgeTypeValue topStart = new EdgeTypeValue("TappableElement");
    public static final EdgeTypeValue bottomEnd = new EdgeTypeValue("DisplayCutout");
    public static final EdgeTypeValue topEnd = new EdgeTypeValue("Waterfall");

    private EdgeAlignments() {
    }
}
