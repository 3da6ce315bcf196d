/*
 * Describes four rectangle edges either from one id (kind 1) or by combining the edges of several
 * child instances (kind 0). Each edge is a yn1, built with a null source for an id and with a
 * combined function over the children's matching edges otherwise; the getters return these stored
 * edges in both forms.
 */
package unnamed;

import java.io.Serializable;

public final class RectRuler {

    public final byte kind;
    public final Serializable value;
    public final yn1 start;
    public final yn1 top;
    public final yn1 bottom;
    public final yn1 end;

    public RectRuler(String id) {
        this.kind = (byte) 1;
        this.value = id;
        // Start and bottom carry flag 1 and top and end flag 0, the same flags the combined form
        // wraps with.
        this.start = new yn1(null, (byte) 1);
        this.top = new yn1(null, (byte) 0);
        this.bottom = new yn1(null, (byte) 1);
        this.end = new yn1(null, (byte) 0);
    }

    public RectRuler(RectRuler[] arr) {
        this.kind = (byte) 0;
        this.value = arr;
        // Each edge reads every child's matching edge at construction; start and bottom combine
        // through InterpolatedFunction, top and end through xn1, with flag 1 for start and top and
        // 0 for bottom and end.
        int length = ((RectRuler[]) this.value).length;
        yn1[] yn1Arr = new yn1[length];
        for (int i = 0; i < length; i++) {
            yn1Arr[i] = ((RectRuler[]) this.value)[i].getStart();
        }
        InterpolatedFunction start = new InterpolatedFunction(yn1Arr, (byte) 1);
        this.start = new yn1(start, (byte) 1);
        int length2 = ((RectRuler[]) this.value).length;
        yn1[] yn1Arr2 = new yn1[length2];
        for (int i2 = 0; i2 < length2; i2++) {
            yn1Arr2[i2] = ((RectRuler[]) this.value)[i2].getTop();
        }
        xn1 top = new xn1(yn1Arr2, (byte) 1);
        this.top = new yn1(top, (byte) 0);
        int length3 = ((RectRuler[]) this.value).length;
        yn1[] yn1Arr3 = new yn1[length3];
        for (int i3 = 0; i3 < length3; i3++) {
            yn1Arr3[i3] = ((RectRuler[]) this.value)[i3].getBottom();
        }
        InterpolatedFunction bottom = new InterpolatedFunction(yn1Arr3, (byte) 0);
        this.bottom = new yn1(bottom, (byte) 1);
        int length4 = ((RectRuler[]) this.value).length;
        yn1[] yn1Arr4 = new yn1[length4];
        for (int i4 = 0; i4 < length4; i4++) {
            yn1Arr4[i4] = ((RectRuler[]) this.value)[i4].getEnd();
        }
        xn1 end = new xn1(yn1Arr4, (byte) 0);
        this.end = new yn1(end, (byte) 0);
    }

    public final yn1 getEnd() {
        byte kind = this.kind;
        return this.end;

    }

    public final yn1 getStart() {
        byte kind = this.kind;
        return this.start;

    }

    public final yn1 getBottom() {
        byte kind = this.kind;
        return this.bottom;

    }

    public final yn1 getTop() {
        byte kind = this.kind;
        return this.top;

    }

    @Override
    public final String toString() {
        byte kind = this.kind;
        // The combined form prints through vk.q0 with innermostOf( and ); the id form prints
        // RectRulers(id).
        switch (kind) {
            case 0:
                return vk.q0((RectRuler[]) this.value, "innermostOf(", ")", null, 57);
            default:
                return Strings.concat("RectRulers(", ((String) this.value), ")");
        }
    }

}
