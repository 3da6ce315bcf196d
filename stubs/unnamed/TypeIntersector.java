// Stand-in for kotlin-reflect's TypeIntersector (renamed): the intersection of simple types.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TypeIntersector {
    public static final TypeIntersector INSTANCE = new TypeIntersector();

    private TypeIntersector() {
    }

    /** One type stays as it is; equal types collapse; otherwise an intersection of the distinct types. */
    public UnwrappedType intersect(ArrayList types) {
        // Only equal types collapse here. kotlin-reflect's TypeIntersector also drops types that
        // are supertypes of others and works out the result's nullability.
        List<Object> distinct = new ArrayList<>();
        for (Object type : types) {
            if (!distinct.contains(type)) {
                distinct.add(type);
            }
        }
        if (distinct.size() == 1) {
            return (UnwrappedType) distinct.get(0);
        }
        return new IntersectionType(distinct);
    }

    /** An intersection of simple types. */
    public static final class IntersectionType extends SimpleKotlinType {
        public final List<Object> types;

        IntersectionType(List<Object> types) {
            this.types = types;
        }

        @Override
        public String toString() {
            StringBuilder text = new StringBuilder("{");
            for (int i = 0; i < types.size(); i++) {
                text.append(i > 0 ? " & " : "").append(types.get(i));
            }
            return text.append('}').toString();
        }
    }
}
