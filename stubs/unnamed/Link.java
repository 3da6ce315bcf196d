// Stand-in for kotlin-reflect's ClassifierDescriptor (getOriginal) and for a link between two type specs.
package unnamed;

public class Link {
    public final Object from;
    public final Object to;
    public final int kind;

    public Link(Object from, Object to, int kind) {
        this.from = from;
        this.to = to;
        this.kind = kind;
    }

    /** A declaration that is not a copy is its own original. */
    public Link getOriginal() {
        return this;
    }
}
