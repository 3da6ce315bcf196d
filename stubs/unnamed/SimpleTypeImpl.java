// Stand-in for the renamed kotlin-reflect SimpleTypeImpl: a constructor applied to arguments.
package unnamed;

import java.util.List;

public class SimpleTypeImpl extends SimpleKotlinType {
    public final TypeConstructorShape constructor;
    public final List<TypeArgumentShape> arguments;
    public final boolean isMarkedNullable;

    public SimpleTypeImpl(TypeConstructorShape constructor, List<TypeArgumentShape> arguments, boolean isMarkedNullable) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.isMarkedNullable = isMarkedNullable;
    }
}
