// Stand-in for the renamed style key a LayoutNodeElement passes to its StyleNode (what the extra values are computed from).
package unnamed;

public interface NodeStyle {
    /** The values this style resolves to under the host's settings. */
    Object resolve(android.content.res.Configuration settings);
}
