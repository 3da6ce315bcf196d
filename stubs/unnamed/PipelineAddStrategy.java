// Stand-in for Netty's DefaultChannelPipeline.AddStrategy (where a handler is added in a pipeline).
package unnamed;

public enum PipelineAddStrategy {
    ADD_FIRST, ADD_LAST, ADD_BEFORE, ADD_AFTER
}
