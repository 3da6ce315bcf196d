// Stand-in for Ktor's Application pipeline with its receive and send pipelines.
package unnamed;

import java.util.ArrayList;

public class ApplicationPipeline {
    public final PhasedSpec receivePipeline;
    public final PhasedSpec sendPipeline;
    public final ArrayList<Object[]> hooks = new ArrayList<>();

    public ApplicationPipeline(PhasedSpec receivePipeline, PhasedSpec sendPipeline) {
        this.receivePipeline = receivePipeline;
        this.sendPipeline = sendPipeline;
    }

    public void addHook(Object hook, Object handler) {
        hooks.add(new Object[] {hook, handler});
    }
}
