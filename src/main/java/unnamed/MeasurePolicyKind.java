/*
 * Measure policies chosen by a kind byte, with one static instance for each kind from 0 to 5. Each
 * one sizes a layout from the constraints and child measurables, then returns
 * scope.openSessionWithoutCallback with a placement callback. Kinds 0, 1 and 4 measure every child
 * with the unchanged constraints and take the largest width and height. Kinds 2, 3 and 5 size from
 * the constraints alone and never measure children. Any other kind runs a wrapping flow layout: it
 * fills lines in order, closes each line through placeWrappedLine, and hands the lines and their
 * offsets to WrapPlacer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MeasurePolicyKind implements MeasurePolicy {
    public static final MeasurePolicyKind CHILDREN_OR_MAX_CONSTRAINTS;
    public static final MeasurePolicyKind CHILDREN_SIZE;
    public static final MeasurePolicyKind MAX_CONSTRAINTS;
    public static final MeasurePolicyKind MIN_CONSTRAINTS;
    public static final EmptyPolicy NO_PLACEMENT;
    public static final MeasurePolicyKind CHILDREN_STACKED;
    public static final MeasurePolicyKind FIXED_CONSTRAINTS_OR_ZERO;
    /**
     * Selects the branch in measure. NO_PLACEMENT is an EmptyPolicy, not one of these kinds.
     */
    public final byte kind;

    public MeasurePolicyKind(byte kind) {
        this.kind = kind;
    }

    // Closes the current line of the wrapping layout and starts a new one
    public static final void placeWrappedLine(ArrayList mainAxisPositions, IntRef mainAxisPosition, SessionOpener scope, ArrayList lineRects, ArrayList crossAxisPositions, IntRef lineCrossAxisSize, ArrayList allCrossAxisPositions, IntRef crossAxisPosition, IntRef crossAxisTotalSize) {
        // Lines after the first get a 12 dp gap ahead of them. Example where 12 dp rounds to 12
        // px, with line heights 20 and 30: the first line's offset is 0 and the position becomes
        // 20; the second line adds 12, records offset 32 and ends at 62.
        if(!mainAxisPositions.isEmpty()) {
            mainAxisPosition.value += scope.roundToPx(12.0F);
        }

        // A copy is stored because lineRects is cleared and reused for the next line.
        mainAxisPositions.add(new ArrayList<>(lineRects));
        crossAxisPositions.add(Integer.valueOf(lineCrossAxisSize.value));
        allCrossAxisPositions.add(Integer.valueOf(mainAxisPosition.value));
        mainAxisPosition.value += lineCrossAxisSize.value;
        // crossAxisPosition keeps the widest line width seen so far; the per-line counters then
        // reset to empty and 0.
        crossAxisPosition.value = Math.max(crossAxisPosition.value, crossAxisTotalSize.value);
        lineRects.clear();
        crossAxisTotalSize.value = 0;
        lineCrossAxisSize.value = 0;
    }

    /**
     * Every branch passes Align.INSTANCE as the alignment lines and returns the session result
     * directly.
     */
    @Override
    public final MeasureResult measure(SessionOpener scope, List measurables, long constraints) {
        switch(this.kind) {
        case 0: {
            ArrayList placeables = new ArrayList<>(measurables.size());
            int count = measurables.size();
            int width = 0;
            int height = 0;

            for(int index = 0; index < count; ++index) {
                Rect2 placeable = ((NumericProvider)measurables.get(index)).measure(constraints);
                width = Math.max(width, placeable.width);
                height = Math.max(height, placeable.height);
                placeables.add(placeable);
            }

            // With no children the size falls back to the maximum constraints instead of 0 by 0.
            if(measurables.isEmpty()) {
                width = Key2.maxWidth(constraints);
                height = Key2.maxHeight(constraints);
            }

            return scope.openSessionWithoutCallback(width, height, Align.INSTANCE, new PlacementFunction(placeables, (byte)0));
        }
        case 1: {
            int count = measurables.size();
            MeasureResult result;
            // Zero children give 0 by 0 with EmptyCallbacks. One child gives that child's size
            // with a single-child ListPlacer. More children give the largest width and largest
            // height.
            if(count != 0) {
                if(count != 1) {
                    ArrayList placeables = new ArrayList<>(measurables.size());
                    int size = measurables.size();
                    int width = 0;
                    int height = 0;

                    for(int index = 0; index < size; ++index) {
                        Rect2 placeable = ((NumericProvider)measurables.get(index)).measure(constraints);
                        width = Math.max(width, placeable.width);
                        height = Math.max(height, placeable.height);
                        placeables.add(placeable);
                    }

                    result = scope.openSessionWithoutCallback(width, height, Align.INSTANCE, new ListPlacer(placeables, (byte)7));
                } else {
                    Rect2 placeable = ((NumericProvider)measurables.get(0)).measure(constraints);
                    result = scope.openSessionWithoutCallback(placeable.width, placeable.height, Align.INSTANCE, new ListPlacer(placeable, (byte)6));
                }
            } else {
                result = scope.openSessionWithoutCallback(0, 0, Align.INSTANCE, EmptyCallbacks.INSTANCE);
            }

            return result;
        }
        // Children are not measured; the size is the constraint maximum in both directions.
        case 2:
            return scope.openSessionWithoutCallback(Key2.maxWidth(constraints), Key2.maxHeight(constraints), Align.INSTANCE, new TaggedFunction((byte)5));
        // Children are not measured; the size is the constraint minimum, with NO_PLACEMENT as the
        // callback.
        case 3:
            return scope.openSessionWithoutCallback(Key2.minWidth(constraints), Key2.minHeight(constraints), Align.INSTANCE, NO_PLACEMENT);
        // Like kind 0 but without the empty fallback, so no children yields 0 by 0.
        case 4: {
            ArrayList placeables = new ArrayList<>(measurables.size());
            int count = measurables.size();
            int width = 0;
            int height = 0;

            for(int index = 0; index < count; ++index) {
                Rect2 placeable = ((NumericProvider)measurables.get(index)).measure(constraints);
                width = Math.max(width, placeable.width);
                height = Math.max(height, placeable.height);
                placeables.add(placeable);
            }

            return scope.openSessionWithoutCallback(width, height, Align.INSTANCE, new PlacementFunction(placeables, (byte)2));
        }
        // Each dimension takes its minimum only when that dimension is fixed, and 0 otherwise.
        // Example: a fixed width of 50 with a flexible height gives 50 by 0.
        case 5:
            return scope.openSessionWithoutCallback(Key2.hasFixedWidth(constraints) ? Key2.minWidth(constraints) : 0, Key2.hasFixedHeight(constraints) ? Key2.minHeight(constraints) : 0, Align.INSTANCE, new TaskRouter((byte)8));
        // Runs only for a kind byte outside 0 to 5, since no static instance uses one.
        // crossAxisTotalSize holds the current line's width including gaps, lineCrossAxisSize its
        // tallest child, mainAxisPosition the running height, and crossAxisPosition the widest
        // line.
        default: {
            ArrayList mainAxisPositions = new ArrayList<>();
            ArrayList crossAxisPositions = new ArrayList<>();
            ArrayList allCrossAxisPositions = new ArrayList<>();
            IntRef crossAxisPosition = new IntRef();
            IntRef mainAxisPosition = new IntRef();
            ArrayList lineRects = new ArrayList<>();
            IntRef crossAxisTotalSize = new IntRef();
            IntRef lineCrossAxisSize = new IntRef();
            int count = measurables.size();

            for(int index = 0; index < count; ++index) {
                Rect2 placeable = ((NumericProvider)measurables.get(index)).measure(constraints);
                if(!lineRects.isEmpty()) {
                    int lineWidth = crossAxisTotalSize.value;
                    // Starts a new line when the 8 dp gap plus the current width plus the child
                    // would exceed maxWidth. With maxWidth 100, a line at 60 and a child of 35: 8
                    // + 60 + 35 = 103, so the child wraps.
                    if(scope.roundToPx(8.0F) + lineWidth + placeable.width > Key2.maxWidth(constraints)) {
                        placeWrappedLine(mainAxisPositions, mainAxisPosition, scope, lineRects, crossAxisPositions, lineCrossAxisSize, allCrossAxisPositions, crossAxisPosition, crossAxisTotalSize);
                    }
                }

                // A child joining a non-empty line adds the 8 dp gap before its width. After a
                // wrap the line is empty, so the first child of each line gets no gap.
                if(!lineRects.isEmpty()) {
                    int lineWidth = crossAxisTotalSize.value;
                    crossAxisTotalSize.value = scope.roundToPx(8.0F) + lineWidth;
                }

                lineRects.add(placeable);
                crossAxisTotalSize.value += placeable.width;
                lineCrossAxisSize.value = Math.max(lineCrossAxisSize.value, placeable.height);
            }

            // Closes the last line, which no wrap has closed.
            if(!lineRects.isEmpty()) {
                placeWrappedLine(mainAxisPositions, mainAxisPosition, scope, lineRects, crossAxisPositions, lineCrossAxisSize, allCrossAxisPositions, crossAxisPosition, crossAxisTotalSize);
            }

            // The result is never smaller than the maximum constraints; a line wider than maxWidth
            // widens it further.
            int width = Math.max(crossAxisPosition.value, Key2.maxWidth(constraints));
            return scope.openSessionWithoutCallback(width, Math.max(mainAxisPosition.value, Key2.maxHeight(constraints)), Align.INSTANCE, new WrapPlacer(mainAxisPositions, scope, width, allCrossAxisPositions));
        }
        }
    }

    static {
        MeasurePolicyKind policy = new MeasurePolicyKind((byte)0);
        CHILDREN_OR_MAX_CONSTRAINTS = policy;
        policy = new MeasurePolicyKind((byte)1);
        CHILDREN_SIZE = policy;
        policy = new MeasurePolicyKind((byte)2);
        MAX_CONSTRAINTS = policy;
        policy = new MeasurePolicyKind((byte)3);
        MIN_CONSTRAINTS = policy;
        // Kind 4 appears twice, as EmptyPolicy(4) for NO_PLACEMENT and as MeasurePolicyKind(4) for
        // CHILDREN_STACKED; these are different classes.
        NO_PLACEMENT = new EmptyPolicy((byte)4);
        policy = new MeasurePolicyKind((byte)4);
        CHILDREN_STACKED = policy;
        policy = new MeasurePolicyKind((byte)5);
        FIXED_CONSTRAINTS_OR_ZERO = policy;
    }
}
