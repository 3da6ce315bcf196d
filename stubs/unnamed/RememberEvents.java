// Stand-in for the Compose runtime's RememberEventDispatcher (RememberManager, renamed): the nodes being released and the remembered values being forgotten.
package unnamed;

public abstract class RememberEvents {
    /** The released nodes, in order. */
    public final RequestList target;

    protected RememberEvents(RequestList target) {
        this.target = target;
    }

    /** forgetting: item leaves the composition. */
    public abstract void accept(Item item);
}
