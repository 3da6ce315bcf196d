/*
 * invoke switches on kind and casts the two arguments to what that kind needs; kind 1 hands the
 * printer to the factory's create.
 */
package unnamed;

/**
 * Two-argument factory blocks. Kind 1 opens the FTPS client for (printer, client factory).
 */
public final class BlockStore implements CoroutineBlock {
    public final byte kind;

    public BlockStore(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 1:
                return ((FtpsClientFactory) second).create((PrinterInfo) first);
            // Any other kind throws at once.
            default:
                throw new IllegalStateException("BlockStore kind " + kind);
        }
    }
}
