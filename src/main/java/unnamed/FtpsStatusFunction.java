/*
 * A bound function reference. On each invoke it looks up, on the bound receiver's class, a public
 * method with this reference's name and one long parameter. It then calls that method reflectively
 * with the id unboxed from any Number. Lookup and invocation failures are rethrown as
 * IllegalStateException.
 */
package unnamed;

/**
 * The callable reference PrinterFolderImporter::ftpsStatus (kind 13): the FTPS state of a printer by id, for the
 * HTTP status.
 */
public final class FtpsStatusFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Callback2 {
    public final byte kind;

    public FtpsStatusFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object printerId) {
        try {
            return getBoundReceiver().getClass().getMethod(getName(), long.class)
                    .invoke(getBoundReceiver(), ((Number) printerId).longValue());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ftpsStatus", e);
        }
    }
}
