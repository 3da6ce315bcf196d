// Stand-in for a renamed library base of holders that can be reset.
package unnamed;

public abstract class ResettableBase {
    public abstract void reset();
}
