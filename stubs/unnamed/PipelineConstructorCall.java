// Stand-in for the renamed Ktor plugin hook context built from a plugin's config and the pipeline context.
package unnamed;

public final class PipelineConstructorCall {
    /** The plugin's configuration. */
    public final Object config;
    /** The pipeline context the hook runs in. */
    public final hp3 context;

    public PipelineConstructorCall(Object config, hp3 context) {
        this.config = config;
        this.context = context;
    }
}
