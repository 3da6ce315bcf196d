/*
 * Continuation step that checks the incoming result with ResultUtils.checkResult and then returns
 * it unchanged.
 */
package unnamed;

public final class IdentityContinuation extends ScopedContinuation {
   @Override
   public final Object invokeStep(Object result) {
      ResultUtils.checkResult(result);
      return result;
   }

   public IdentityContinuation(ValueSink uCont) {
      super(uCont);
   }
}
