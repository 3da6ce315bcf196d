package unnamed;

/**
 * Forwards value reads and writes to delegate. It adds only the execution context returned by
 * getScope.
 */
public final class DelegatingState implements MutableValue, ContextHolder {
   public final MutableValue delegate;
   public final ExecutionContext scope;

   public DelegatingState(MutableValue delegate, ExecutionContext scope) {
      super();
      this.delegate = delegate;
      this.scope = scope;
   }

   @Override
   public final ExecutionContext getScope() {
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
