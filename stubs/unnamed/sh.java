// Stand-in for a renamed suspend handler over its setting (setting, continuation, kind); only the members the app calls.
package unnamed;

public final class sh {

    public final Object setting;
    public final Object continuation;
    public final byte kind;

    public sh(Object setting, Object continuation, byte kind) {
        this.setting = setting;
        this.continuation = continuation;
        this.kind = kind;
    }
}
