// Stand-in for a renamed Ktor pipeline object built from a subject and its pipeline context.
package unnamed;

public final class PipelineCall {
    public final Object subject;
    public final PipelineScope context;

    public PipelineCall(Object subject, PipelineScope context) {
        this.subject = subject;
        this.context = context;
    }
}
