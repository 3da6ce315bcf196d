// Stand-in for kotlin-reflect's TypeAttributes of a type: attributes kept in slots, one slot per attribute class.
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TypeAttributes implements Iterable<Object> {
    /**
     * JavaTypeAttributesKt.toAttributes(usage, isForAnnotationParameter, upperBoundOfTypeParameter) with the Kotlin
     * default mask: bit 1 drops forAnnotation (false), bit 2 the upper bound. Inflexible, not raw.
     */
    public static JavaAttributes create(UsageKind usage, boolean forAnnotation, Object upperBound, int mask) {
        boolean exact = (mask & 1) == 0 && forAnnotation;
        return new JavaAttributes(usage, FlexibilityKind.INFLEXIBLE, false, exact, null, null);
    }

    private static final Map<String, Integer> IDS = new ConcurrentHashMap<>();

    public static final TypeAttributes EMPTY = new TypeAttributes(Collections.emptyList());

    /** The attributes by slot. */
    public final AttributeStorage storage = new AttributeStorage();

    public TypeAttributes(List<?> attributes) {
        for (Object attribute : attributes) {
            storage.set(indexOf(attribute.getClass().getName()), attribute);
        }
    }

    /** The attributes of the list; EMPTY for none. */
    public static TypeAttributes create(List<?> attributes) {
        return attributes.isEmpty() ? EMPTY : new TypeAttributes(attributes);
    }

    /** The slot of an attribute class, given by its qualified name; new names get the next slot. */
    public static synchronized int indexOf(String key) {
        Integer id = IDS.get(key);
        if (id == null) {
            id = IDS.size();
            IDS.put(key, id);
        }
        return id;
    }

    public boolean isEmpty() {
        return storage.count() == 0;
    }

    @Override
    public Iterator<Object> iterator() {
        return storage.iterator();
    }
}
