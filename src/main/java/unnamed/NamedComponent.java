/*
 * Abstract base with an overridable default priority; toString gives the runtime subclass's simple
 * name.
 */
package unnamed;

public abstract class NamedComponent  {
    public int getPriority() {
        return PriorityLevels.normal;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }
}
