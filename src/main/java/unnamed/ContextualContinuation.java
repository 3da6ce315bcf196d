/*
 * Continuation base that carries a coroutine context and caches an intercepted continuation, which
 * it releases through the context's interceptor.
 */
package unnamed;

public abstract class ContextualContinuation extends ContinuationBase {
   public transient ValueSink intercepted;
   public final CoroutineContext _context;

   public ContextualContinuation(ValueSink completion, CoroutineContext context) {
      super(completion);
      this._context = context;
   }

   public ContextualContinuation(ValueSink completion) {
      // Takes the completion's context; with a null completion the context is null and getContext
      // throws a NullPointerException.
      this(completion, completion != null ? completion.getContext() : null);
   }

   @Override
   public CoroutineContext getContext() {
      CoroutineContext context = this._context;
      context.getClass();
      return context;
   }

   @Override
   public final void releaseIntercepted() {
      ValueSink intercepted = this.intercepted;
      // There is nothing to release when no interception happened or when the continuation
      // intercepted to itself.
      if (intercepted != null && intercepted != this) {
         ContextElement2 element = getContext().get(InterceptorKey.KEY);
         ((Interceptor) element).release(intercepted);
      }

      // Set even when nothing was released, so the cached continuation is dropped in every case.
      this.intercepted = CompletedMarker.INSTANCE;
   }
}
