package unnamed;

/**
 * Forwards value reads and writes to delegate. It adds only the execution context returned by
 * getCoroutineContext.
 */
public final class DelegatingState implements MutableValue, CoroutineElement {
   public final MutableValue delegate;
   public final CoroutineContext scope;

   public DelegatingState(MutableValue delegate, CoroutineContext scope) {
      super();
      this.delegate = delegate;
      this.scope = scope;
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.scope;
   }

   @Override
   public final Object getValue() {
      return this.delegate.getValue();
   }

   @Override
   public final void setValue(Object value) {
      this.delegate.setValue(value);
   }
}
