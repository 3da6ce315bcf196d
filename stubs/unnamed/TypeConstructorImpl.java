// Stand-in for the renamed kotlin-reflect TypeConstructor (ClassifierBasedTypeConstructor).
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class TypeConstructorImpl implements TypeConstructorShape {
    /** The type parameters of the classifier, in declaration order. */
    public abstract List<TypeParameterShape> getParameters();

    /** The direct supertypes. */
    public abstract Collection<KotlinTypeShape> getSupertypes();

    /** Whether a type of this constructor can be written in source (no intersection, no literal type). */
    public abstract boolean isDenotable();

    /** The declared classifier (a ClassDescriptor for a class), or null. */
    public abstract Object getDeclarationDescriptor();
}
