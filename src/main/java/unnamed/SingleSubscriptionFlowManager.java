/*
 * Manages snapshot state for a single subscription, double-buffering values between an active and
 * a spare buffer. The constructor registers a callback in the global ListenerRegistry, and
 * releaseAll disposes its handle. Pending state is staged in pendingValue and spareBuffer. It
 * becomes visible through commitSnapshot, which under the shared lock copies the pending value to
 * savedState and swaps the buffers. resetState and releaseAll clear this state again.
 */
package unnamed;

public final class SingleSubscriptionFlowManager extends BaseFlowManager {
   public final MultiCaseFunction flowManager;
   public final Disposable disposable;
   public Object savedState;
   public Object pendingValue;
   public ObjectBuffer activeBuffer;
   public ObjectBuffer spareBuffer;
   public CompletableHandle subscription;

   public SingleSubscriptionFlowManager() {
      super((byte) 3);
      this.flowManager = new MultiCaseFunction(this, (byte) 10);
      Callback listener = new Callback(this, (byte) 25);
      ListenerRegistry.advance(ListenerRegistry.defaultCallback);
      // Appending under the registry lock keeps concurrent registrations from losing each other's
      // listener.
      synchronized (ListenerRegistry.lock) {
         ListenerRegistry.listeners = CollectionSorter.plus(ListenerRegistry.listeners, listener);
      }

      this.disposable = new ObserverHandle(listener);
   }

   @Override
   public final void clearPending(CompletableHandle handle) {
      this.pendingValue = null;
      this.spareBuffer = null;
   }

   @Override
   public final void commitSnapshot() {
      synchronized (lock) {
         this.savedState = this.pendingValue;
         // Without a spare buffer there is nothing to publish, so the active buffer is dropped as
         // well.
         if (this.spareBuffer == null) {
            this.activeBuffer = null;
         } else {
            // Swap the buffers, creating the active one on first use
            ObjectBuffer buffer = this.activeBuffer;
            if (buffer == null) {
               ObjectBuffer empty = EmptyBuffers.empty;
               buffer = new ObjectBuffer();
               this.activeBuffer = buffer;
            }

            // After the swap, the staged buffer is active and the old one, or a fresh empty one,
            // becomes the spare for reuse.
            this.activeBuffer = this.spareBuffer;
            this.spareBuffer = buffer;
         }
      }
   }

   @Override
   public final void releaseAll() {
      this.disposable.dispose();
      this.pendingValue = null;
      this.spareBuffer = null;
      synchronized (lock) {
         this.subscription = null;
         this.savedState = null;
         this.activeBuffer = null;
      }
   }

   @Override
   public final Callback2 manage(CompletableHandle handle) {
      CompletableHandle current = this.subscription;
      // A second, different handle is reported but still replaces the current subscription.
      if (current != null && !current.equals(handle)) {
         ErrorReporter.report("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
      }

      this.subscription = handle;
      return this.flowManager;
   }

   @Override
   public final void resetState(CompletableHandle handle) {
      this.subscription = null;
      this.pendingValue = null;
      this.spareBuffer = null;
      // With the pending value and spare buffer cleared, this commit sets savedState and
      // activeBuffer to null.
      this.commitSnapshot();
   }
}
