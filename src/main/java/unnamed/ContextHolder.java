/*
 * Holds a Phase that the constructor rejects with NullPointerException when null.
 */
package unnamed;

public final class ContextHolder extends ChangeCounter {

    public final Phase phase;

    public ContextHolder(Phase phase) {
        super();
        phase.getClass();
        this.phase = phase;
    }
}
