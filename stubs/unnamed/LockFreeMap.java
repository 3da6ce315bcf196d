// Stand-in for Ktor's CopyOnWriteHashMap / concurrent map (renamed): get and getOrPut.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public final class LockFreeMap {
    private final ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }

    /** The value under key, created by producer and stored when there is none. */
    public Object getOrPut(Object key, Function0 producer) {
        return map.computeIfAbsent(key, k -> producer.invoke());
    }
}
