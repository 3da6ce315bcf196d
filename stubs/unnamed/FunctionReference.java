// Stand-in for the Kotlin standard library's bound FunctionReferenceImpl (renamed); kind picks the referenced function.
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FunctionReference extends FunctionReferenceImpl implements Callback2 {
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        // kind is dropped, and invoke always calls parseListLine on the bound receiver.
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object p1) {
        // Kind 8: FtpsClient.Companion::parseListLine.
        return ((EntryParser) getBoundReceiver()).parseListLine((String) p1);
    }
}
