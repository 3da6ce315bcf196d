// Stand-in for Ktor's Pipeline: phases in order and the interceptors of each phase.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class PhasedSpec {
    public final ArrayList<Phase> phases = new ArrayList<>();
    public final LinkedHashMap<Phase, List<Object>> interceptors = new LinkedHashMap<>();
    public final ArrayList<Interceptor> handlers = new ArrayList<>();

    protected PhasedSpec(Phase... phases) {
        for (Phase p : phases) {
            this.phases.add(p);
        }
    }

    public boolean isEnabled() {
        return false;
    }

    public void addHandler(Interceptor handler) {
        handlers.add(handler);
    }

    /** Adds block to phase; an unknown phase fails as in Ktor. */
    public void intercept(Phase phase, Object block) {
        if (!phases.contains(phase)) {
            throw new IllegalStateException("Phase " + phase + " was not registered for this pipeline");
        }
        interceptors.computeIfAbsent(phase, p -> new ArrayList<>()).add(block);
    }

    public void insertPhaseAfter(Phase reference, Phase phase) {
        if (phases.contains(phase)) {
            return;
        }
        int index = phases.indexOf(reference);
        if (index < 0) {
            throw new IllegalStateException("Phase " + reference + " was not registered for this pipeline");
        }
        // This puts the phase straight after reference, ahead of phases inserted after it earlier;
        // Ktor puts it after those.
        phases.add(index + 1, phase);
    }
}
