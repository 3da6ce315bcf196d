package unnamed;

/**
 * Continuation that hands each result back to its owner, passing itself as the argument.
 */
public final class ResumingContinuation2 extends ContextualContinuation {
   public final SuspendTarget owner;
   public Object value;
   public int resultState;

   public ResumingContinuation2(SuspendTarget owner, ValueSink uCont) {
      super(uCont);
      this.owner = owner;
   }

   @Override
   public final Object invokeStep(Object result) {
      // Stored before the call so the owner can read the result from this object.
      this.value = result;
      // sets the sign bit of the state before re-entering the owner
      this.resultState |= Integer.MIN_VALUE;
      return this.owner.call(this);
   }
}
