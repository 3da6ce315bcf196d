// Stand-in for kotlin-reflect's ReceiverParameterDescriptorImpl (renamed): a receiver parameter of a callable.
package unnamed;

public final class vc2 {
    public final yy owner;
    public final Object value;
    public final ug annotations;
    public final b83 name;

    public vc2(yy owner, Object value, ug annotations, b83 name) {
        this.owner = owner;
        this.value = value;
        this.annotations = annotations;
        this.name = name;
    }

    /** With the special name of a receiver. */
    public vc2(yy owner, Object value, ug annotations) {
        this(owner, value, annotations, b83.e("<this>"));
    }
}
