// Stand-in for Ktor's Interception: a phase and the action installed on it.
package unnamed;

public final class PhaseInterception {
    public final Phase phase;
    public final PhaseInterceptor action;

    public PhaseInterception(Phase phase, PhaseInterceptor action) {
        this.phase = phase;
        this.action = action;
    }
}
