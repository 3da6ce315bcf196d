/*
 * Resumes a suspended emit on the owner: it stores the result, sets the top bit of flags, then
 * re-enters owner.emit with this continuation.
 */
package unnamed;

public final class OwnerContinuation extends ContextualContinuation {
   public Object value;
   public int flags;
   public final FlowWrapper owner;

   public OwnerContinuation(FlowWrapper owner, Resumable continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      this.flags = this.flags | Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
