// Stand-in for kotlin-reflect's ReflectJavaClassifierType: a class or type-variable reference with arguments.
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public final class ClassifierTypeRef implements JavaTypeRef {
    public final Type javaType;
    public final ClassifierRef classifier;
    public final List arguments;

    public ClassifierTypeRef(Type javaType, ClassifierRef classifier, List arguments) {
        this.javaType = javaType;
        this.classifier = classifier;
        this.arguments = arguments;
    }

    /** A generic class used without arguments. */
    public boolean isRaw() {
        return javaType instanceof Class && ((Class) javaType).getTypeParameters().length != 0;
    }

    public List typeArguments() {
        return javaType instanceof ParameterizedType || !isRaw() ? arguments : java.util.Collections.emptyList();
    }
}
