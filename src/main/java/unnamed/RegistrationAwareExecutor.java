/*
 * A channel promise that reports the global event executor until registered() is called, and after
 * that the executor the superclass resolves.
 */
package unnamed;

import io.netty.channel.Channel;
import io.netty.channel.DefaultChannelPromise;
import io.netty.util.concurrent.EventExecutor;
import io.netty.util.concurrent.GlobalEventExecutor;

public final class RegistrationAwareExecutor extends DefaultChannelPromise {
   /**
    * Volatile so that a flag set on one thread is seen by listeners notified on another.
    */
   private volatile boolean registered;

   public RegistrationAwareExecutor(Channel channel) {
      super(channel);
   }

   @Override
   public EventExecutor executor() {
      return this.registered ? super.executor() : GlobalEventExecutor.INSTANCE;
   }

   public void registered() {
      this.registered = true;
   }
}
