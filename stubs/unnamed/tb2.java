// Stand-in for Compose UI's LayoutModifierNode (renamed).
package unnamed;

public interface tb2 extends ss0 {
}
