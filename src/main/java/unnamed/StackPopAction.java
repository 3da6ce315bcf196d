/*
 * When the node key in argument 0 has an entry in the state's scope map, restores the most recent
 * request list from the state's stack as the current one and then removes that key from the scope
 * map.
 */
package unnamed;

import java.util.ArrayList;

public final class StackPopAction extends DrawOp2 {
    public static final StackPopAction ACTION =
            new StackPopAction(0, 1, 1);

    public StackPopAction(int action, int arg, int capacity) {
        super(action, arg, capacity);
    }

    @Override
    public final void run(OpArgs context, ej canvas, ItemScope brush, RememberEvents state, bi3 provider) {
        NodeKey nodeKey = (NodeKey) context.get(0);
        ScopeMap scopeMap = (ScopeMap) state.scopes;

        if (scopeMap != null && (ScopeEntry) scopeMap.lookup(nodeKey) != null) {
            ArrayList list = (ArrayList) state.stack;
            if (list != null) {
                // Pops the last element, so the stack must not be empty when the key is found; a
                // null entry is popped but leaves current unchanged.
                RequestList list2 = (RequestList) list.remove(list.size() - 1);
                if (list2 != null) {
                    state.current = list2;
                }
            }
            // The key is removed even if the stack was missing.
            scopeMap.remove(nodeKey);
        }
    }
}
