// Stand-in for Ktor's PipelineContext (renamed) as a constructor reference passes it on (no members called).
package unnamed;

public interface PipelineScope {
}
