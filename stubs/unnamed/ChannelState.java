// Stand-in for a renamed kotlinx.coroutines context object held by a waiter.
package unnamed;

public class ChannelState {
}
