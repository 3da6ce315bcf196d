// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer (renamed): a tag, the future b, the cancellation signal c.
package unnamed;

public final class hz {
    public Object a;
    public kz b;
    public ua4 c;
}
