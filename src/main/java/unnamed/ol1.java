/*
 * Keeps drawing state for an Android RenderNode named "graphicsLayer" and applies parts of it to
 * the node on demand. a() turns the w and g flags into clip settings, c() chooses a compositing
 * strategy that b() applies, d() sets the pivot, and e() sets the node's position. B and C
 * remember the clip flags last sent, so a() touches the node only when a flag changes. Both d and
 * k pack two floats as raw bit patterns, the first in the high 32 bits and the second in the low
 * 32 bits.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderNode;

public final class ol1 {
    public int A;
    public boolean B;
    public boolean C;
    public int D;
    public int E;
    public Paint e;
    public Matrix f;
    public boolean g;
    public rq j;
    public float n;
    public float o;
    public float p;
    public float s;
    public float t;
    public float u;
    public boolean w;
    public int x;
    public int y;
    public int z;
    public final p00 a;
    public final o00 b;
    public final RenderNode c;
    public long d;
    public float h;
    public int i;
    public long k;
    public float l;
    public float m;
    public long q;
    public long r;
    public float v;
    public byte F;

    public ol1() {
        p00 holder = new p00();
        o00 drawScope = new o00();
        a = holder;
        b = drawScope;
        c = new RenderNode("graphicsLayer");
        d = 0L;
        c.setClipToBounds(false);
        // The node starts with strategy 0, which means no compositing layer and overlapping
        // rendering on. The paint is still null at this point.
        b(c, 0);
        h = 1.0F;
        i = 3;
        // k starts at the same constant that d() tests for, so a new layer pivots about its centre
        // until k is changed.
        k = 9205357640488583168L;
        l = 1.0F;
        m = 1.0F;
        r = q = d90.b;
        v = 8.0F;
        F = 0;
    }

    public final void a() {
        boolean clip = this.w;
        boolean clipToOutline = false;
        boolean clipToBounds;
        // With w set, g picks outline clipping over bounds clipping; without w, neither kind of
        // clipping is applied. The two flags can never both be true.
        if (clip && !g) {
            clipToBounds = true;
        } else {
            clipToBounds = false;
        }
        if (clip && g) {
            clipToOutline = true;
        }
        boolean currentClipToBounds = B;
        RenderNode node = this.c;
        // The node is updated only when a flag has changed since the last call, using B and C as
        // the record of what was last sent.
        if (clipToBounds != currentClipToBounds) {
            B = clipToBounds;
            node.setClipToBounds(clipToBounds);
        }
        if (clipToOutline != C) {
            C = clipToOutline;
            node.setClipToOutline(clipToOutline);
        }
    }

    public final void b(RenderNode node, int strategy) {
        Paint paint = this.e;
        // Strategy 1 turns on the compositing layer with paint e and overlapping rendering.
        // Strategy 2 turns off both. Every other value turns off the layer but keeps overlapping
        // rendering on.
        if (strategy == 1) {
            node.setUseCompositingLayer(true, paint);
            node.setHasOverlappingRendering(true);
            return;
        }
        if (strategy == 2) {
            node.setUseCompositingLayer(false, paint);
            node.setHasOverlappingRendering(false);
            return;
        }
        node.setUseCompositingLayer(false, paint);
        node.setHasOverlappingRendering(true);
    }

    public final void c() {
        byte strategy = F;
        RenderNode node = this.c;
        // an offscreen layer is forced unless the defaults are in effect
        if (strategy != 1 && i == 3 && j == null) {
            b(node, strategy);
            return;
        }
        // For example, F = 2 with i = 3 and j null keeps strategy 2, but any other value of i, or
        // a non-null j, forces strategy 1.
        b(node, 1);
    }

    public final void d() {
        long pivot = this.k;
        RenderNode node = this.c;
        // an unspecified pivot puts it at the centre of the layer
        if ((0x7fffffff7fffffffL & pivot) == 9205357640488583168L) {
            // The mask clears the sign bit of both packed floats before the comparison. With a
            // width of 200 in d's high bits, the pivot x is 100 + x.
            node.setPivotX(Float.intBitsToFloat((int) (d >> 32)) / 2.0F + x);
            node.setPivotY(Float.intBitsToFloat((int) (d & 0xffffffffL)) / 2.0F + y);
            return;
        }
        node.setPivotX(Float.intBitsToFloat((int) (pivot >> 32)) + x);
        node.setPivotY(Float.intBitsToFloat((int) (this.k & 0xffffffffL)) + y);
    }

    public final void e() {
        int left = D;
        // The position widens the size packed in d by x and y on the top-left side and by z and A
        // on the bottom-right side. For example, D = 10, x = 2, width 100 and z = 3 give left 8
        // and right 113.
        int positionLeft = left - x;
        int positionTop = E - y;
        int positionRight = left + (int) Float.intBitsToFloat((int) (d >> 32)) + z;
        int positionBottom = E + (int) Float.intBitsToFloat((int) (d & 0xffffffffL)) + A;
        c.setPosition(positionLeft, positionTop, positionRight, positionBottom);
    }
}
