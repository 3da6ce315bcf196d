// Stand-in for kotlin-reflect's ClassicTypeSystemContext default methods (renamed, static), over the type
// stand-ins (SimpleTypeImpl, FlexibleKotlinType, DefinitelyNotNullType, NewCapturedTypeImpl, StubTypeImpl);
// merged with HiveMQ's "not connected" error.
package unnamed;

import java.util.List;

public final class StaticHelpers {
    private StaticHelpers() {
    }

    /** The upper bound of a flexible type. */
    public static SimpleKotlinType upperBound(FlexibleTypeShape flexibleType) {
        return ((FlexibleKotlinType) flexibleType).upperType;
    }

    /** The lower bound of a flexible type. */
    public static SimpleKotlinType lowerBound(FlexibleTypeShape flexibleType) {
        return ((FlexibleKotlinType) flexibleType).lowerType;
    }

    /** The type as a simple type, or null when it is flexible. */
    public static SimpleKotlinType asSimpleType(KotlinTypeShape type) {
        Object unwrapped = type instanceof KotlinTypeBase ? ((KotlinTypeBase) type).unwrap() : type;
        return unwrapped instanceof SimpleKotlinType ? (SimpleKotlinType) unwrapped : null;
    }

    /** The type as a flexible type, or null when it is simple. */
    public static FlexibleKotlinType asFlexibleType(KotlinTypeShape type) {
        Object unwrapped = type instanceof KotlinTypeBase ? ((KotlinTypeBase) type).unwrap() : type;
        return unwrapped instanceof FlexibleKotlinType ? (FlexibleKotlinType) unwrapped : null;
    }

    /** The type as a definitely-not-null type (T & Any), or null. */
    public static DefinitelyNotNullType asDefinitelyNotNull(SimpleTypeShape simpleType) {
        return simpleType instanceof DefinitelyNotNullType ? (DefinitelyNotNullType) simpleType : null;
    }

    /** The type as a captured type, or null. */
    public static NewCapturedTypeImpl asCapturedType(Object context, SimpleTypeShape simpleType) {
        return simpleType instanceof NewCapturedTypeImpl ? (NewCapturedTypeImpl) simpleType : null;
    }

    /** The constructor of a captured type. */
    public static CapturedConstructorShape constructorOfCaptured(CapturedTypeShape capturedType) {
        return ((NewCapturedTypeImpl) capturedType).constructor;
    }

    /** The lower type a captured type was made from, or null. */
    public static UnwrappedType lowerType(CapturedTypeShape capturedType) {
        return ((NewCapturedTypeImpl) capturedType).lowerType;
    }

    /** The constructor of a simple type; a definitely-not-null type has its original's. */
    public static TypeConstructorShape typeConstructor(SimpleTypeShape simpleType) {
        if (simpleType instanceof SimpleTypeImpl) {
            return ((SimpleTypeImpl) simpleType).constructor;
        }
        if (simpleType instanceof NewCapturedTypeImpl) {
            return ((NewCapturedTypeImpl) simpleType).constructor;
        }
        if (simpleType instanceof StubTypeImpl) {
            return ((StubTypeImpl) simpleType).originalTypeVariable;
        }
        if (simpleType instanceof DefinitelyNotNullType) {
            return ((DefinitelyNotNullType) simpleType).original.constructor;
        }
        throw new IllegalStateException("unknown simple type: " + simpleType);
    }

    /** The type's arguments; a flexible type has its lower bound's, other types none. */
    private static List<TypeArgumentShape> arguments(KotlinTypeShape type) {
        FlexibleKotlinType flexible = asFlexibleType(type);
        Object simple = flexible != null ? flexible.lowerType : asSimpleType(type);
        if (simple instanceof DefinitelyNotNullType) {
            simple = ((DefinitelyNotNullType) simple).original;
        }
        return simple instanceof SimpleTypeImpl ? ((SimpleTypeImpl) simple).arguments : java.util.Collections.emptyList();
    }

    public static int argumentsCount(KotlinTypeShape type) {
        return arguments(type).size();
    }

    public static TypeArgumentShape getArgument(KotlinTypeShape type, int n) {
        return arguments(type).get(n);
    }

    /** Whether the type is marked nullable; a flexible type is when its upper bound is. */
    public static boolean isNullableType(KotlinTypeShape type) {
        FlexibleKotlinType flexible = asFlexibleType(type);
        Object simple = flexible != null ? flexible.upperType : asSimpleType(type);
        if (simple instanceof SimpleTypeImpl) {
            return ((SimpleTypeImpl) simple).isMarkedNullable;
        }
        if (simple instanceof NewCapturedTypeImpl) {
            return ((NewCapturedTypeImpl) simple).isMarkedNullable;
        }
        if (simple instanceof StubTypeImpl) {
            return ((StubTypeImpl) simple).isMarkedNullable;
        }
        return false;
    }

    /** The same simple type marked nullable or not. */
    public static SimpleKotlinType withNullability(SimpleTypeShape simpleType, boolean nullable) {
        if (simpleType instanceof SimpleTypeImpl) {
            SimpleTypeImpl type = (SimpleTypeImpl) simpleType;
            return type.isMarkedNullable == nullable ? type : new SimpleTypeImpl(type.constructor, type.arguments, nullable);
        }
        if (simpleType instanceof NewCapturedTypeImpl) {
            NewCapturedTypeImpl type = (NewCapturedTypeImpl) simpleType;
            return type.isMarkedNullable == nullable ? type : new NewCapturedTypeImpl(type.constructor, type.lowerType, nullable);
        }
        if (simpleType instanceof StubTypeImpl) {
            StubTypeImpl type = (StubTypeImpl) simpleType;
            return type.isMarkedNullable == nullable ? type : new StubTypeImpl(type.originalTypeVariable, nullable);
        }
        if (simpleType instanceof DefinitelyNotNullType) {
            // T & Any is already not null; made nullable it is T?.
            return nullable ? withNullability(((DefinitelyNotNullType) simpleType).original, true) : (SimpleKotlinType) simpleType;
        }
        throw new IllegalStateException("unknown simple type: " + simpleType);
    }

    public static boolean isStubSimpleType(SimpleTypeShape simpleType) {
        return simpleType instanceof StubTypeImpl;
    }

    /** A definitely-not-null type's original, any other type itself. */
    public static SimpleTypeShape originalIfDefinitelyNotNull(SimpleTypeShape simpleType) {
        return simpleType instanceof DefinitelyNotNullType ? ((DefinitelyNotNullType) simpleType).original : simpleType;
    }

    /** HiveMQ's MqttClientStateException for a client that is not connected. */
    public static NotConnectedException notConnectedError() {
        return new NotConnectedException("MQTT client is not connected.");
    }

    /** Whether two simple types share the very same argument list. */
    public static boolean identicalArguments(SimpleTypeShape first, SimpleTypeShape second) {
        return arguments(first) == arguments(second);
    }

    /** The flexible type between lower and upper (KotlinTypeFactory.flexibleType). */
    public static UnwrappedType flexibleTypeOf(Object context, SimpleKotlinType lower, SimpleKotlinType upper) {
        return FlexibleTypes.flexibleType(lower, upper);
    }
}
