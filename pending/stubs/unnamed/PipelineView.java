// Stand-in for a renamed library piece: PipelineView.
package unnamed;

public class PipelineView {
}
