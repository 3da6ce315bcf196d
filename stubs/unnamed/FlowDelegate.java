// Stand-in for a flow that hands collection on to a delegate.
package unnamed;

public interface FlowDelegate {
    Object delegateCollect(CoroutineBlock block, ValueSink sink);

    DelegateContext getDelegate();
}
