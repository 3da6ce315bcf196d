// Stand-in for Compose's DisposableEffectResult (renamed): on dispose undoes what the effect did, by kind; only the members the app calls.
package unnamed;

import android.view.View;

public final class yg2 {

    public final Object first;
    public final Object second;
    public final byte kind;

    public yg2(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** Kind 2 drops the child transition, 4 the animation, 5 one user of the insets listener. */
    public void dispose() {
        switch (kind) {
            case 2:
                ((kc5) first).k.remove(second);
                break;
            case 4:
                ((kc5) first).j.remove(second);
                break;
            case 5: {
                ro5 holder = (ro5) first;
                holder.t--;
                if (holder.t == 0) {
                    ((View) second).removeOnAttachStateChangeListener(holder.u);
                }
                break;
            }
            default:
                break;
        }
    }
}
