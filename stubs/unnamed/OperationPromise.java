// Stand-in for Netty's ChannelPromise (renamed); the real interface serves it.
package unnamed;

public interface OperationPromise extends io.netty.channel.ChannelPromise {
}
