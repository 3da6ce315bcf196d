// Stand-in for Compose UI's MeasurePolicy as the screens pass it; this renderer lays views out with Android layouts, so it carries nothing.
package unnamed;

public interface LayoutSpec {
}
