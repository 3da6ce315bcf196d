// Stand-in for the context a flow delegate runs in.
package unnamed;

public final class DelegateContext {
    public final Object context;

    public DelegateContext(Object context) {
        this.context = context;
    }
}
