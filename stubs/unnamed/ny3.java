// Stand-in for a renamed suspend block watching one printer (target, live flag, continuation, kind); only the members the app calls.
package unnamed;

public final class ny3 {

    public final PrinterEntity target;
    public final boolean live;
    public final Object continuation;
    public final byte kind;

    public ny3(PrinterEntity target, boolean live, Object continuation, byte kind) {
        this.target = target;
        this.live = live;
        this.continuation = continuation;
        this.kind = kind;
    }
}
