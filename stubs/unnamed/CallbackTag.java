// Stand-in for androidx.core's view tag that carries a view's insets animation callback.
package unnamed;

public final class CallbackTag {
    public final InsetsCallback callback;

    public CallbackTag(InsetsCallback callback) {
        this.callback = callback;
    }
}
