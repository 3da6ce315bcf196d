/*
 * Captures a handler context and a throwable so the context's exception-caught callback can run
 * later, from whatever executes this Runnable.
 */
package unnamed;

public final class InvokeExceptionCaughtTask implements Runnable {
   final HandlerContext next;
   final Throwable cause;

   public InvokeExceptionCaughtTask(HandlerContext next, Throwable cause) {
      super();
      this.next = next;
      this.cause = cause;
   }

   @Override
   public void run() {
      this.next.invokeExceptionCaught(this.cause);
   }
}
