// Stand-in for a renamed merged helper class; here the Kotlin standard library's listOf of one element.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class TypeFactory {
    private TypeFactory() {
    }

    /** listOf(element): an immutable list of the one element. */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    /** createType(classifier, arguments): mask bit 0 set means arguments were left at their default (none). */
    public static CreatedType createType(Object classifier, List arguments, int mask) {
        return new CreatedType(classifier, (mask & 1) != 0 || arguments == null ? java.util.Collections.emptyList() : arguments, false);
    }

    /** KotlinTypeFactory.flexibleType: the type between lower and upper (equal bounds give the bound). */
    public static UnwrappedType flexibleType(SimpleTypeModel lower, SimpleTypeModel upper) {
        return FlexibleTypes.flexibleType(lower, upper);
    }

    /** KotlinTypeFactory.simpleType: constructor applied to arguments, with attributes and nullability. */
    public static SimpleTypeModel simpleType(TypeAttrs attributes, TypeCtor constructor, List arguments, boolean nullable) {
        return new Resolved(attributes, constructor, arguments, nullable);
    }

    /** A simple type as the factory makes it (SimpleTypeImpl). */
    public static final class Resolved extends SimpleTypeModel {
        public final TypeAttrs attributes;
        public final TypeCtor constructor;
        public final List arguments;
        public final boolean nullable;

        public Resolved(TypeAttrs attributes, TypeCtor constructor, List arguments, boolean nullable) {
            this.attributes = attributes;
            this.constructor = constructor;
            this.arguments = arguments;
            this.nullable = nullable;
        }

        @Override
        public TypeAttrs attributes() {
            return attributes;
        }

        @Override
        public SimpleTypeModel makeNullable(boolean nullable) {
            return nullable == this.nullable ? this : new Resolved(attributes, constructor, arguments, nullable);
        }

        @Override
        public TypeCtor constructor() {
            return constructor;
        }

        @Override
        public List arguments() {
            return arguments;
        }

        @Override
        public boolean isMarkedNullable() {
            return nullable;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Resolved)) {
                return false;
            }
            Resolved that = (Resolved) other;
            return nullable == that.nullable && constructor.equals(that.constructor) && arguments.equals(that.arguments);
        }

        @Override
        public int hashCode() {
            return (constructor.hashCode() * 31 + arguments.hashCode()) * 31 + (nullable ? 1 : 0);
        }

        @Override
        public String toString() {
            String text = constructor + (arguments.isEmpty() ? "" : arguments.toString().replace('[', '<').replace(']', '>'));
            return nullable ? text + "?" : text;
        }
    }
}
