package unnamed;

public final class Holder {

    public final Releasable resource;

    public Holder(Releasable resource, Registration registration) {
        this.resource = resource;
    }

    /** The holder's kind when it serves as one of the node sets below (15) or a draw transform (7). */
    public byte kind;
    /** Kind 7: the draw context it transforms. */
    public Object owner;
    /** Kind 15: the nodes waiting for a pass. */
    public Object items;

    /** Kind 15 starts with an empty node set. */
    public Holder(byte kind) {
        this.resource = null;
        this.kind = kind;
        this.items = new NodeSet();
    }

    public Holder(Object owner, byte kind) {
        this.resource = null;
        this.kind = kind;
        this.owner = owner;
    }

    /** Adds a node to the set; a node already there stays once. */
    public void add(Object node) {
        ((NodeSet) this.items).add(node);
    }
}
