// Stand-in for a renamed suspend block running a child transition (state, continuation); only the members the app calls.
package unnamed;

public final class az4 {

    public final kc5 state;
    public final Object continuation;

    public az4(kc5 state, Object continuation) {
        this.state = state;
        this.continuation = continuation;
    }
}
