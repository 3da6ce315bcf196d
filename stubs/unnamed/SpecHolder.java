// Stand-in for Compose animation's spec wrappers (renamed): a vectorized spec over a float spec held in target; kind tells the wrapper.
package unnamed;

public final class SpecHolder {
    public final Object target;
    public final byte kind;

    public SpecHolder(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}
