// Stand-in for the renamed Ktor PipelinePhaseRelation (base of a phase's placement relative to another).
package unnamed;

public abstract class ChangeCounter {
}
