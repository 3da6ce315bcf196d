// Stand-in for the renamed Ktor PipelineContext (the context an interceptor runs in); no members called yet.
package unnamed;

public abstract class hp3 {
}
