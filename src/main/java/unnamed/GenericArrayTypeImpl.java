/*
 * Represents an array of a generic component type. Equality and hash depend only on the component,
 * so it matches any GenericArrayType with an equal component.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType, Type {
    public final Type android;

    public GenericArrayTypeImpl(Type type) {
        // Rejects a null component with NullPointerException.
        type.getClass();
        this.android = type;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof GenericArrayType) && Closeables.areEqual(this.android, ((GenericArrayType) obj).getGenericComponentType());
    }

    @Override
    public final Type getGenericComponentType() {
        return this.android;
    }

    @Override
    public final String getTypeName() {
        // Gives the component's string form followed by [].
        return PrinterUtils.typeToString(this.android) + "[]";
    }

    @Override
    public final int hashCode() {
        return this.android.hashCode();
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}
