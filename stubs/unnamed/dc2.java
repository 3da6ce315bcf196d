// Stand-in for Compose UI's LayoutNodeDrawScope (renamed): the content draw scope handed to draw modifiers,
// drawing through the canvas draw scope i.
package unnamed;

import android.graphics.Canvas;

public final class dc2 implements j11 {
    public final o00 i;

    public dc2(o00 canvasScope) {
        this.i = canvasScope;
    }

    /** drawContent: the plain-view renderer shows a node's content as its own views, so nothing is drawn here. */
    public void a() {
    }

    @Override
    public long d() {
        return i.d();
    }

    @Override
    public Canvas canvas() {
        return i.canvas();
    }
}
