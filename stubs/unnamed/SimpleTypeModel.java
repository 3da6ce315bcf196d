// Stand-in for kotlin-reflect's SimpleType.
package unnamed;

import java.util.List;

public abstract class SimpleTypeModel extends SimpleKotlinType {
    public abstract TypeAttrs attributes();

    public abstract SimpleTypeModel makeNullable(boolean nullable);

    public abstract TypeCtor constructor();

    /** The type arguments (ProjectionModel). */
    public abstract List arguments();

    public abstract boolean isMarkedNullable();

    /** The annotations the attributes carry; none for attributes without annotations. */
    @Override
    public AnnotationsModel getAnnotations() {
        TypeAttrs attributes = attributes();
        if (attributes instanceof TypeAttrsFactory.Annotated) {
            return ((TypeAttrsFactory.Annotated) attributes).annotations;
        }
        return AnnotationsConstants.EMPTY;
    }
}
