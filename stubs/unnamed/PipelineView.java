// Stand-in for the renamed Netty ChannelPipeline: handlers by name.
package unnamed;

public interface PipelineView {
    /** The handler registered under name, or null. */
    Object get(String name);
}
