// Stand-in for Ktor's ApplicationCallPipeline as plugins see it: its receive (p) and send (q) pipelines.
package unnamed;

public class CallPipeline {
    public final Object p;
    public final Object q;

    public CallPipeline(Object receivePipeline, Object sendPipeline) {
        this.p = receivePipeline;
        this.q = sendPipeline;
    }
}
