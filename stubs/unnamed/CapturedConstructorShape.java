// Stand-in for the renamed kotlin-reflect type-system piece CapturedConstructorShape: a captured type constructor (CapturedTypeConstructorMarker)
package unnamed;

import java.util.Collection;

public interface CapturedConstructorShape extends TypeConstructorShape {
    /** The type argument that was captured. */
    TypeArgumentShape getProjection();

    /** The supertypes of the captured type (the projection's bound and the parameter's bounds). */
    Collection<KotlinTypeShape> getSupertypes();
}
