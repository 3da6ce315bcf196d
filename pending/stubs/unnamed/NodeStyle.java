// Stand-in for the renamed style key a LayoutNodeElement passes to its StyleNode (what the extra values are computed from).
package unnamed;

public interface NodeStyle {
}
