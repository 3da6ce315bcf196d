// Stand-in for a compiled Kotlin bound function reference (kotlin.jvm.internal.FunctionReferenceImpl subclass, renamed, merged; kind picks the function).
package unnamed;

public final class v9 extends kotlin.jvm.internal.FunctionReferenceImpl implements dh1 {
    public final byte kind;

    public v9(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /** Calls the referenced function on the bound receiver (kind 4: TextContextMenuDataProvider::data). */
    @Override
    public Object f() {
        return ((ChannelScope) getBoundReceiver()).data();
    }
}
