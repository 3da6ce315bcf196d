// Stand-in for Ktor's ApplicationCallPipeline phases (renamed).
package unnamed;

import io.ktor.server.application.ApplicationCallPipeline;
import io.ktor.util.pipeline.PipelinePhase;

public final class PipelinePhases {
    /** ApplicationCallPipeline.Plugins: where plugins such as authentication intercept. */
    public static final PipelinePhase plugins = ApplicationCallPipeline.ApplicationPhase.getPlugins();

    private PipelinePhases() {
    }
}
