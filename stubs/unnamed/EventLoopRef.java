// Stand-in for the renamed Netty EventLoop a client runs on.
package unnamed;

public interface EventLoopRef {
}
