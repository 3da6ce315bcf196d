// Stand-in for kotlin-reflect's TypeParameterDescriptor.
package unnamed;

import java.util.List;

public interface TypeParam extends NamedDescriptor, TypeParameterShape {
    TypeCtor typeConstructor();

    VarianceKind variance();

    /** The declared upper bounds (TypeModel), at least one. */
    List upperBounds();
}
