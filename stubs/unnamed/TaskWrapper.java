// Stand-in for Room's blocking-call wrappers. Kind 18 runs a QueryTask or a TransactionQuery on the connection it is given.
package unnamed;

public final class TaskWrapper implements Callback2 {
    public final Object task;
    public final byte kind;

    public TaskWrapper(Object task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        switch (kind) {
            case 18:
                return task instanceof TransactionQuery ? ((TransactionQuery) task).run(connection) : ((QueryTask) task).f();
            default:
                throw new IllegalStateException("TaskWrapper kind " + kind);
        }
    }
}
