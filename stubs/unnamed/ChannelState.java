// Stand-in for a renamed library channel state object that readers fill.
package unnamed;

public final class ChannelState {
}
