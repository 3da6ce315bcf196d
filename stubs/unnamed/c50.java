// Stand-in for a renamed holder of an animated float (its Animatable c), as an animation coroutine reaches it.
package unnamed;

public final class c50 {
    public final te c;

    public c50(te animatable) {
        this.c = animatable;
    }
}
