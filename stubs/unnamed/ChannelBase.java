// Stand-in for the renamed Netty Channel.
package unnamed;

public interface ChannelBase {
    Object pipeline();
}
