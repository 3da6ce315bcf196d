// Stand-in for Compose's computed composition local (renamed): its default is computed from the reader's locals.
package unnamed;

public final class StaticValueHolder {
    public final Object compute;

    public StaticValueHolder(Object compute) {
        this.compute = compute;
    }
}
