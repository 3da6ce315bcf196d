/*
 * On each invoke, reads the current position from the selection source and emits one FlowRequest
 * under the selection handle info key. startHandle chooses the start or end read mode, and
 * leftSide chooses left or right priority.
 */
package unnamed;

import kotlin.Unit;

public final class SelectionHandleMapper implements Callback2 {
    public final SelectionSource source;
    public final boolean startHandle;
    public final boolean leftSide;

    public SelectionHandleMapper(SelectionSource selectionSource, boolean startHandle, boolean leftSide) {
        this.source = selectionSource;
        this.startHandle = startHandle;
        this.leftSide = leftSide;
    }

    public final Object invoke(Object input) {
        Emitter emitter = (Emitter) input;
        // The position is read fresh on every call, so each request reflects the source as it
        // stands at emit time.
        long position = this.source.getPosition();
        // the last argument tells whether the position is specified (not the packed "unspecified" value)
        emitter.emit(SelectionHandles.selectionHandleInfo, new FlowRequest(this.startHandle ? ReadMode.SelectionStart : ReadMode.SelectionEnd, position, this.leftSide ? Priority.Left : Priority.Right, (position & 0x7fffffff7fffffffL) != 9205357640488583168L));
        return Unit.INSTANCE;
    }
}
