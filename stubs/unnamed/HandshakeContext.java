// Stand-in for Netty's ChannelHandlerContext (renamed) as SslHandler holds it; the real interface serves it.
package unnamed;

public interface HandshakeContext extends io.netty.channel.ChannelHandlerContext {
}
