// Stand-in for kotlin-reflect's IntersectionTypeConstructor (renamed): the constructor of an intersection type,
// whose supertypes are the intersected types.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

public final class IntersectionConstructor extends TypeConstructorImpl {
    public final LinkedHashSet<KotlinTypeShape> intersectedTypes;

    public IntersectionConstructor(Collection<?> types) {
        // An empty collection is accepted here, where kotlin-reflect's IntersectionTypeConstructor
        // asserts it holds at least one type.
        this.intersectedTypes = new LinkedHashSet<>();
        for (Object type : types) {
            intersectedTypes.add((KotlinTypeShape) type);
        }
    }

    @Override
    public List<TypeParameterShape> getParameters() {
        return Collections.emptyList();
    }

    @Override
    public Collection<KotlinTypeShape> getSupertypes() {
        return new ArrayList<>(intersectedTypes);
    }

    @Override
    public boolean isDenotable() {
        return false;
    }

    @Override
    public Object getDeclarationDescriptor() {
        return null;
    }

    /** Intersections of the same types are equal, in any order. */
    @Override
    public boolean equals(Object other) {
        return other instanceof IntersectionConstructor && ((IntersectionConstructor) other).intersectedTypes.equals(intersectedTypes);
    }

    @Override
    public int hashCode() {
        return intersectedTypes.hashCode();
    }
}
