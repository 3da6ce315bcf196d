package unnamed;

public final class RegistrationAwareExecutor extends ChannelResultPromise {
   private volatile boolean registered;

   public RegistrationAwareExecutor(Frame channel) {
      super(channel);
   }

   @Override
   public TaskExecutor executor() {
      // Until registered() is called, work runs on the shared executor instead of the channel's.
      return this.registered ? super.executor() : SharedExecutor.INSTANCE;
   }

   public void registered() {
      this.registered = true;
   }
}
