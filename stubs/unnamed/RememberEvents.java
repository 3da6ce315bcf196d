// Stand-in for the Compose runtime's RememberEventDispatcher (RememberManager, renamed): the nodes being released and the remembered values being forgotten.
package unnamed;

import java.util.ArrayList;

public abstract class RememberEvents {
    /** The released nodes, in order. */
    public final RequestList target;

    protected RememberEvents(RequestList target) {
        this.target = target;
    }

    /** forgetting: item leaves the composition. */
    public abstract void accept(Item item);

    /** sideEffects: the effects to run once the changes are applied. */
    public final RequestList pending = new RequestList(new Object[16]);
    /** pausedPlaceholders: the remembering lists of paused scopes, by scope; null while none is paused. */
    public ScopeMap scopes;
    /** nestedRemembersLists: the remembering lists saved while a scope resumes; null while none is. */
    public ArrayList stack;
    /** currentRememberingList: the list remembered values are added to. */
    public RequestList current;
}
