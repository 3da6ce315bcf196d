/*
 * Continuation frame for PrinterFolderImporter.processJob. The scope, item, cursor and offset
 * fields hold its locals across suspension. invokeSuspend stores the outcome, sets label's sign
 * bit and re-enters processJob with null and zero arguments and itself.
 */
package unnamed;

public final class PainterContinuation extends ContextualContinuation {
    public PrinterInfo scope;
    public PrintJob item;
    public kotlinx.coroutines.sync.Mutex cursor;
    public long offset;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return owner.processJob(null, 0L, null, this);
    }

    public final PrinterFolderImporter owner;

    public PainterContinuation(PrinterFolderImporter owner, ContextualContinuation completion) {
        super(completion);
        this.owner = owner;
    }
}
