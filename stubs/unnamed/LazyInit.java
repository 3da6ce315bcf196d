// Stand-in for the initializers handed to Lazies.lazy. Kind 24 gets the InputMethodManager of the holder's view.
package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function0;

public final class LazyInit implements Function0 {
    public final ComponentHolder holder;
    public final byte kind;

    public LazyInit(ComponentHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 24:
                return ((View) holder.first).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            default:
                throw new IllegalStateException("LazyInit kind " + kind);
        }
    }
}
