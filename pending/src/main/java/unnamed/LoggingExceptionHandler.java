/*
 * Acts as a coroutine context element that logs uncaught failures. answers skips cancellations and
 * I/O errors and reports any other failure through the wrapped log sink. The message is labelled
 * with the context's name element or, lacking one, the context's own text. The remaining methods
 * make the handler a one-element context under the exception-handler key, with lookup, removal and
 * combination delegated to ComponentUtils.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.CancellationException;

public final class LoggingExceptionHandler implements FailureCallback {
   public final LoggerWrapper logger;

   public LoggingExceptionHandler(LogSink logSink){
      super();
      this.logger = new LoggerWrapper(logSink, (byte) 18);
   }

   @Override
   public final void answers(CoroutineContext context, Throwable throwable) {
      // Cancellations and I/O failures are expected and not logged
      if (!(throwable instanceof CancellationException) && !(throwable instanceof IOException)) {
         // Without a name element, the whole context's text is used so the message still
         // identifies its source.
         Object name = context.get(NamedContext.key);

         if(name == null)
            name = context.toString();

         ((LogSink) this.logger.value).error("Unhandled exception caught for " + name, throwable);
      }
   }

   @Override
   public Object fold(CoroutineBlock block, Object initial) {
      // Being a single element, folding applies the block once to the initial value and this
      // handler.
      return block.invoke(initial, this);
   }

   @Override
   public final ContextElement get(ContextKey key) {
      return ComponentUtils.getElement(this, key);
   }

   @Override
   public final ContextKey getKey() {
      return HandlerKeys.exceptionHandler;
   }

   @Override
   public final CoroutineContext minusKey(ContextKey key) {
      return ComponentUtils.minusKey(this, key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return ComponentUtils.plus(this, context);
   }
}
