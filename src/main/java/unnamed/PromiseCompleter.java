/*
 * Completion listener that marks its promise successful once the operation completes, without
 * inspecting the future it is given.
 */
package unnamed;

public final class PromiseCompleter implements CompletionListener {
    final FlowOwner owner;
    final PromiseHandle promise;

    public PromiseCompleter(FlowOwner owner, PromiseHandle promise) {
        this.owner = owner;
        this.promise = promise;
    }

    @Override
    public void operationComplete(ResolveFuture future) {
        this.promise.setSuccess();
    }
}
