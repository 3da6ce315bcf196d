/*
 * Assigns each of the four PipelineAddStrategy constants a case number from 1 to 4 by ordinal,
 * once, when the class loads.
 */
package unnamed;

/**
 * Ordinal lookup table for switches over {@link PipelineAddStrategy}.
 */
public abstract class ChannelPipelineAddStrategyMap {
    /**
     * The array is sized from values(), so every constant has a cell, and any constant not
     * assigned below keeps 0.
     */
    static final int[] $SwitchMap$io$netty$channel$DefaultChannelPipeline$AddStrategy = new int[PipelineAddStrategy.values().length];

    static {
        // Each assignment has its own try, so a constant missing at runtime skips only its own
        // line and leaves the other mappings in place.
        try {
            $SwitchMap$io$netty$channel$DefaultChannelPipeline$AddStrategy[PipelineAddStrategy.ADD_FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$netty$channel$DefaultChannelPipeline$AddStrategy[PipelineAddStrategy.ADD_LAST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$netty$channel$DefaultChannelPipeline$AddStrategy[PipelineAddStrategy.ADD_BEFORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$netty$channel$DefaultChannelPipeline$AddStrategy[PipelineAddStrategy.ADD_AFTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
