// Stand-in for a drawing host whose parameters (listener, renderer, serializer, duration) are set from outside.
package unnamed;

public final class DrawHost {
    public final Params params = new Params();

    /** The mutable drawing parameters. */
    public static final class Params {
        public DrawListener listener;
        public Renderer renderer;
        public Serializer serializer;
        public long duration;
    }
}
