/*
 * A two-argument callback that captures all but the renderer and flag inputs of a MathClamp.render
 * call when it is built. Each invoke supplies them together with the Renderer passed in and
 * freshly adjusted flag words. The second invoke argument must be a non-null Integer, but its
 * value is not used. It returns Unit so it fits the FlowSource contract.
 */
package unnamed;

import kotlin.Unit;

public final class ParagraphLayoutInvoker implements FlowSource {
    public final SubcomposeState _subcomposeLayoutState;
    public final int changedFlags;
    public final int db_migrations_version;
    public final LayoutConstraints constraints;
    public final int constructor;
    public final boolean db_migrations_type_android;
    public final int db_migrations_type_jvm;
    public final ValueResolver jvmProvider;
    public final boolean enabledFlag;
    public final String layoutNode;
    public final LookaheadMeasure measurementLookahead;
    public final Callback2 measurementLookaheadResults;
    public final LayoutResult result;
    public final boolean root;
    public final CoordinateSystem targetCoordinateSystem;
    public final OuterScope outerScope;
    public final ValueHolder value;

    public ParagraphLayoutInvoker(String layoutNode, Callback2 measurementLookaheadResults, CoordinateSystem targetCoordinateSystem, boolean root, LookaheadMeasure measurementLookahead, ValueHolder value, LayoutResult result, OuterScope outerScope, LayoutConstraints constraints, boolean androidType, int constructor, int enabledFlag, ValueResolver jvmProvider, SubcomposeState subcomposeLayoutState, int changedFlags, int version, int jvmType) {
        this.layoutNode = layoutNode;
        this.measurementLookaheadResults = measurementLookaheadResults;
        this.targetCoordinateSystem = targetCoordinateSystem;
        this.root = root;
        this.measurementLookahead = measurementLookahead;
        this.value = value;
        this.result = result;
        this.outerScope = outerScope;
        this.constraints = constraints;
        this.db_migrations_type_android = androidType;
        this.constructor = constructor;
        // The int flag is kept as a boolean here and turned back into 1 or 0 when passed to
        // render, so any non-zero input reaches render as 1.
        this.enabledFlag = enabledFlag != 0;
        this.jvmProvider = jvmProvider;
        this._subcomposeLayoutState = subcomposeLayoutState;
        this.changedFlags = changedFlags;
        this.db_migrations_version = version;
        this.db_migrations_type_jvm = jvmType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Renderer renderer = (Renderer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before JsonFieldFactory.adjustFlags, so a changedFlags of 4 goes in
        // as 5. The version word goes to adjustFlags as stored.
        int flags = JsonFieldFactory.adjustFlags(this.changedFlags | 1);
        int flags1 = JsonFieldFactory.adjustFlags(this.db_migrations_version);
        // Argument order must match the render signature exactly; the renderer and the two
        // adjusted words sit between the captured values.
        MathClamp.render(this.layoutNode, this.measurementLookaheadResults, this.targetCoordinateSystem, this.root, this.measurementLookahead, this.value, this.result, this.outerScope, this.constraints, this.db_migrations_type_android, this.constructor, this.enabledFlag ? 1 : 0, this.jvmProvider, this._subcomposeLayoutState, renderer, flags, flags1, this.db_migrations_type_jvm);
        return Unit.INSTANCE;
    }
}
