// Stand-in for a renamed key-to-buffer registry; only the members the app calls.
package unnamed;

public final class ObjectMap {

    private final java.util.HashMap map = new java.util.HashMap();

    public Object get(NodeKey key) {
        return map.get(key);
    }

    public void put(NodeKey key, Object value) {
        map.put(key, value);
    }

    public Object remove(NodeKey key) {
        return map.remove(key);
    }
}
