// Stand-in for kotlin-reflect's ErrorUtils.createErrorType: a type standing for one that could not be resolved.
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ErrorTypes {
    private ErrorTypes() {
    }

    /** An error type of the kind, its message made from the kind's format and the arguments. */
    public static ErrorType errorType(ErrorKind kind, String... arguments) {
        return new Unresolved(kind, arguments, false);
    }

    /** The same as errorType, under the name the type checker calls. */
    public static ErrorType create(ErrorKind kind, String... arguments) {
        return errorType(kind, arguments);
    }

    /** KotlinType.isError: whether the type is an error type (or a flexible type with an error bound). */
    public static boolean isError(UnwrappedType type) {
        if (type instanceof FlexibleKotlinType) {
            return ((FlexibleKotlinType) type).lowerType instanceof ErrorType || ((FlexibleKotlinType) type).upperType instanceof ErrorType;
        }
        return type instanceof ErrorType;
    }

    /** An error type; its constructor has no parameters and it has no arguments. */
    public static final class Unresolved extends ErrorType {
        public final ErrorKind kind;
        public final String[] formatArguments;
        public final boolean nullable;
        private final TypeCtor constructor;

        Unresolved(ErrorKind kind, String[] formatArguments, boolean nullable) {
            this.kind = kind;
            this.formatArguments = formatArguments;
            this.nullable = nullable;
            // The text is the kind's name followed by the argument list as Arrays.toString prints
            // it, whereas kotlin-reflect fills the kind's message format with the arguments.
            String text = kind + " " + Arrays.toString(formatArguments);
            this.constructor = new TypeCtor() {
                @Override
                public List parameters() {
                    return Collections.emptyList();
                }

                @Override
                public java.util.Collection supertypes() {
                    return Collections.emptyList();
                }

                @Override
                public String toString() {
                    return text;
                }
            };
        }

        @Override
        public TypeAttrs attributes() {
            return TypeAttrsFactory.EMPTY;
        }

        @Override
        public SimpleTypeModel makeNullable(boolean nullable) {
            return nullable == this.nullable ? this : new Unresolved(kind, formatArguments, nullable);
        }

        @Override
        public TypeCtor constructor() {
            return constructor;
        }

        @Override
        public List arguments() {
            return Collections.emptyList();
        }

        @Override
        public boolean isMarkedNullable() {
            return nullable;
        }

        @Override
        public String toString() {
            return constructor + (nullable ? "?" : "");
        }
    }
}
