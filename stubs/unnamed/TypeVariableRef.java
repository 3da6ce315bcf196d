// Stand-in for kotlin-reflect's ReflectJavaTypeParameter.
package unnamed;

import java.lang.reflect.TypeVariable;

/**
 * Instances compare by identity in this stub, unlike kotlin-reflect, where two wrappers of the
 * same variable are equal.
 */
public final class TypeVariableRef implements ClassifierRef {
    public final TypeVariable variable;

    public TypeVariableRef(TypeVariable variable) {
        this.variable = variable;
    }
}
