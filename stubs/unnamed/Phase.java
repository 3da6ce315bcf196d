// Stand-in for the renamed Ktor PipelinePhase (io.ktor.util.pipeline).
package unnamed;

public final class Phase {
    public final String name;

    public Phase(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Phase('" + name + "')";
    }
}
