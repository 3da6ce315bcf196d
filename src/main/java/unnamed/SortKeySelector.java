/*
 * One callback class whose kind chooses the key. Only kind 19 is handled; any other kind throws
 * IllegalStateException on the first call, not at construction.
 */
package unnamed;

/**
 * Sort keys for lists of import candidates. Kind 19 keys a folder Candidate by its modification time.
 */
public final class SortKeySelector implements Callback2 {
    public final byte kind;

    public SortKeySelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 19:
                return ((Candidate) item).modifiedAt;
            default:
                throw new IllegalStateException("SortKeySelector kind " + kind);
        }
    }
}
