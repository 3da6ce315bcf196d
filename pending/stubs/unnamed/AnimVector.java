// Stand-in for Compose animation's AnimationVector (renamed): an animated value as floats.
package unnamed;

public abstract class AnimVector {
    public abstract float get(int index);

    public abstract int getSize();
}
