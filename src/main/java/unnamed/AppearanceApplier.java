/*
 * Re-applies a restored appearance as a coroutine block. invoke first saves it through the graph's
 * stores, then, on API 31 or later, maps its mode to a UiModeManager night mode and sets it for
 * the app. While ValueKind.graph is still null, nothing happens.
 */
package unnamed;

import android.app.UiModeManager;
import android.os.Build;

import kotlin.coroutines.Continuation;

/**
 * Applies a restored appearance (kind 0): it is stored in the settings again (the settings store is not part of an
 * archive) and its mode ("dark", "light" or the system's) becomes the app's night mode.
 */
public final class AppearanceApplier implements kotlin.jvm.functions.Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final Appearance appearance;
    public final byte kind;

    public AppearanceApplier(Appearance appearance, Continuation<?> completion, byte kind) {
        this.appearance = appearance;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        Graph graph = ValueKind.graph;
        if (graph != null) {
            graph.stores().saveAppearance(appearance);
        }
        // setApplicationNightMode exists only from API 31 on, so older devices just keep the saved
        // value.
        if (graph != null && Build.VERSION.SDK_INT >= 31) {
            // Example: "dark" gives MODE_NIGHT_YES and "light" gives MODE_NIGHT_NO. Any other
            // text, null included, gives MODE_NIGHT_AUTO, because equals is called on the literal.
            int mode = "dark".equals(appearance.mode) ? UiModeManager.MODE_NIGHT_YES
                    : "light".equals(appearance.mode) ? UiModeManager.MODE_NIGHT_NO : UiModeManager.MODE_NIGHT_AUTO;
            graph.context.getSystemService(UiModeManager.class).setApplicationNightMode(mode);
        }
        return kotlin.Unit.INSTANCE;
    }
}
