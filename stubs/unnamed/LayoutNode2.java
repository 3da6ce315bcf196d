// Stand-in for Compose UI's LayoutNode as node callbacks reach it, merged with the graphics layer block (kind 9) GraphicsLayerElement builds.
package unnamed;

/**
 * A layout node: its owner (metrics), an optional resource to release on detach, and a dirty
 * flag. As a layer block (kind 9) it applies its element's layer properties, which this renderer
 * does not draw, so it changes nothing.
 */
public final class LayoutNode2 implements kotlin.jvm.functions.Function1<Object, Object> {
    /** The node factory inline layouts pass to createNode. */
    public static final NodeCreator FACTORY = UiNodes.constructor;

    public final Object source;
    public final int kind;
    public RootOwner metrics;
    public Releasable releasable;
    private boolean dirty;

    public LayoutNode2(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    /** Attached while it has an owner whose host view is attached. */
    public boolean isAttached() {
        return metrics != null && metrics.isValid();
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
        if (dirty && metrics != null) {
            metrics.requestLayout(false);
        }
    }

    public boolean isDirty() {
        return dirty;
    }

    @Override
    public Object invoke(Object layerScope) {
        // Applies none of the element's layer properties to layerScope, unlike Compose's graphics
        // layer block, which sets them on it.
        return kotlin.Unit.INSTANCE;
    }

    /** Marks the node's layer to be redrawn with block; this renderer draws no layers, so it asks for a new pass. */
    public void invalidateLayer(Object block, boolean forceUpdate) {
        if (metrics != null) {
            metrics.requestLayout(false);
        }
    }
}
