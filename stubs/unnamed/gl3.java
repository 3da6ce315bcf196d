// Stand-in for kotlin.reflect's ParameterizedTypeImpl (renamed): a Java parameterized type.
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class gl3 implements ParameterizedType {
    private final Class<?> rawType;
    private final Type ownerType;
    private final Type[] arguments;

    public gl3(Class<?> rawType, Type ownerType, List<? extends Type> arguments) {
        this.rawType = rawType;
        this.ownerType = ownerType;
        this.arguments = arguments.toArray(new Type[0]);
    }

    @Override
    public Type[] getActualTypeArguments() {
        return arguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public String getTypeName() {
        StringBuilder builder = new StringBuilder();
        if (ownerType != null) {
            builder.append(ownerType.getTypeName()).append('$').append(rawType.getSimpleName());
        } else {
            builder.append(rawType.getTypeName());
        }
        if (arguments.length > 0) {
            builder.append('<');
            for (int i = 0; i < arguments.length; i++) {
                builder.append(i > 0 ? ", " : "").append(arguments[i] == null ? "null" : arguments[i].getTypeName());
            }
            builder.append('>');
        }
        return builder.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParameterizedType && rawType.equals(((ParameterizedType) other).getRawType())
                && Objects.equals(ownerType, ((ParameterizedType) other).getOwnerType())
                && Arrays.equals(arguments, ((ParameterizedType) other).getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        return rawType.hashCode() ^ Objects.hashCode(ownerType) ^ Arrays.hashCode(arguments);
    }

    @Override
    public String toString() {
        return getTypeName();
    }
}
