// Stand-in for Netty's ChannelPromise (renamed): the real io.netty.channel.ChannelPromise does the work.
package unnamed;

public interface PromiseHandle extends io.netty.channel.ChannelPromise {
}
