// Stand-in for Compose animation's AnimationVector (renamed): an animated value as floats.
package unnamed;

public abstract class AnimVector {
    public abstract float get(int index);

    public abstract int getSize();

    /** The number of floats (getSize). */
    public int size() {
        return getSize();
    }

    /** Sets the float at index. */
    public abstract void set(float value, int index);

    /** A new vector of the same size, all zeros. */
    public abstract AnimVector newInstance();
}
