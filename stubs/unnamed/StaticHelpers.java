// Stand-in for kotlin-reflect's ClassicTypeSystemContext default methods (renamed, static), over the type
// stand-ins (SimpleTypeImpl, FlexibleKotlinType, DefinitelyNotNullType, NewCapturedTypeImpl, StubTypeImpl);
// merged with HiveMQ's "not connected" error.
package unnamed;

import java.util.Collection;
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
        if (simpleType instanceof TypeIntersector.IntersectionType) {
            return new IntersectionConstructor(((TypeIntersector.IntersectionType) simpleType).types);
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
        // Only a marked-nullable type, or a flexible type whose upper bound is marked nullable,
        // counts here. kotlin-reflect's isNullableType (TypeUtils.isNullableType) also counts a
        // type-parameter type with a nullable upper bound and an intersection with a nullable
        // member. Both give false in this stub.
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
            return type.isMarkedNullable == nullable ? type : new NewCapturedTypeImpl(type.captureStatus, type.constructor, type.lowerType, nullable);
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

    /** The type of a type argument; a star stands for its parameter's first upper bound. */
    public static KotlinTypeShape argumentType(Object context, TypeArgumentShape argument) {
        if (argument instanceof StarProjections.Star) {
            return (KotlinTypeShape) ((StarProjections.Star) argument).type();
        }
        return (KotlinTypeShape) ((SimpleProjection) argument).type;
    }

    public static boolean isStarProjection(TypeArgumentShape argument) {
        return argument instanceof StarProjections.Star;
    }

    /** The variance of a type argument; a star is out-projected. */
    public static VarianceKind argumentVariance(TypeArgumentShape argument) {
        if (argument instanceof StarProjections.Star) {
            return VarianceKind.OUT_VARIANCE;
        }
        return ((SimpleProjection) argument).variance;
    }

    /** The type as an invariant type argument (asTypeProjection). */
    public static TypeArgumentShape asTypeArgument(KotlinTypeShape type) {
        return new SimpleProjection(type);
    }

    public static VarianceKind parameterVariance(TypeParameterShape parameter) {
        return ((TypeParam) parameter).variance();
    }

    public static TypeParameterShape parameterAt(TypeConstructorShape constructor, int n) {
        return ((TypeConstructorImpl) constructor).getParameters().get(n);
    }

    public static int parametersCount(TypeConstructorShape constructor) {
        return constructor instanceof TypeConstructorImpl ? ((TypeConstructorImpl) constructor).getParameters().size() : 0;
    }

    /** A simple type is its own argument list. */
    public static ArgumentListShape asArgumentList(SimpleTypeShape simpleType) {
        ArgumentList list = new ArgumentList(argumentsCount(simpleType));
        list.addAll(arguments(simpleType));
        return list;
    }

    /** Whether a type of the constructor can be written in source: not captured, an intersection or a literal type. */
    public static boolean isDenotable(TypeConstructorShape constructor) {
        if (constructor instanceof CapturedConstructorShape) {
            return false;
        }
        return ((TypeConstructorImpl) constructor).isDenotable();
    }

    public static boolean isIntersection(TypeConstructorShape constructor) {
        return constructor instanceof IntersectionConstructor;
    }

    public static boolean isIntegerLiteralConstructor(TypeConstructorShape constructor) {
        return constructor instanceof IntegerLiteralConstructor;
    }

    /** The captured type argument of a captured type's constructor. */
    public static TypeArgumentShape projection(CapturedConstructorShape constructor) {
        return constructor.getProjection();
    }

    public static CaptureStatusValue captureStatus(CapturedTypeShape capturedType) {
        return ((NewCapturedTypeImpl) capturedType).captureStatus;
    }

    /** Whether the captured type is of the old inference (any captured type other than NewCapturedType). */
    public static boolean isOldCaptured(CapturedTypeShape capturedType) {
        return !(capturedType instanceof NewCapturedTypeImpl);
    }

    /** The class a constructor declares, or null for non-class constructors. */
    private static ClassDescriptor classOf(TypeConstructorShape constructor) {
        Object declaration = constructor instanceof TypeConstructorImpl ? ((TypeConstructorImpl) constructor).getDeclarationDescriptor() : null;
        return declaration instanceof ClassDescriptor ? (ClassDescriptor) declaration : null;
    }

    public static boolean isClassConstructor(TypeConstructorShape constructor) {
        return classOf(constructor) != null;
    }

    /** A final class that is not an enum class (isFinalClass). */
    public static boolean isFinalClassConstructor(TypeConstructorShape constructor) {
        ClassDescriptor klass = classOf(constructor);
        return klass != null && klass.getModality() == Modality.FINAL && klass.getKind() != ClassKind.ENUM_CLASS;
    }

    public static boolean isInlineClassConstructor(TypeConstructorShape constructor) {
        ClassDescriptor klass = classOf(constructor);
        return klass != null && (klass.isInline() || klass.isValue());
    }

    /** Nothing's constructor (Nothing is java.lang.Void on the JVM). */
    public static boolean isNothingConstructor(TypeConstructorShape constructor) {
        ClassDescriptor klass = classOf(constructor);
        return klass != null && (klass.javaClass == Void.class || klass.javaClass == void.class);
    }

    /** A not-null primitive type (Int, Long, Boolean, ...). */
    public static boolean isPrimitiveType(SimpleTypeShape simpleType) {
        if (isNullableType(simpleType)) {
            return false;
        }
        ClassDescriptor klass = classOf(typeConstructor(simpleType));
        return klass != null && klass.javaClass.isPrimitive() && klass.javaClass != void.class;
    }

    /** Constructors are equal as the constructors say. */
    public static boolean areEqualConstructors(TypeConstructorShape first, TypeConstructorShape second) {
        return first.equals(second);
    }

    /** The direct supertypes of a constructor. */
    public static Collection<KotlinTypeShape> constructorSupertypes(TypeConstructorShape constructor) {
        if (constructor instanceof CapturedConstructorShape) {
            return ((CapturedConstructorShape) constructor).getSupertypes();
        }
        return ((TypeConstructorImpl) constructor).getSupertypes();
    }

    /**
     * Whether a type parameter is bounded by itself or by the given constructor: an upper bound mentions
     * either (hasRecursiveBounds).
     */
    public static boolean isBoundedBy(TypeParameterShape parameter, TypeConstructorShape constructor) {
        TypeParam typeParameter = (TypeParam) parameter;
        for (Object bound : typeParameter.upperBounds()) {
            if (mentions(bound, typeParameter.typeConstructor(), constructor)) {
                return true;
            }
        }
        return false;
    }

    private static boolean mentions(Object type, Object first, Object second) {
        if (!(type instanceof KotlinTypeShape)) {
            return false;
        }
        SimpleKotlinType simple = asSimpleType((KotlinTypeShape) type);
        FlexibleKotlinType flexible = asFlexibleType((KotlinTypeShape) type);
        if (flexible != null) {
            return mentions(flexible.lowerType, first, second) || mentions(flexible.upperType, first, second);
        }
        if (simple == null) {
            return false;
        }
        TypeConstructorShape constructor = typeConstructor(simple);
        if (constructor.equals(first) || constructor.equals(second)) {
            return true;
        }
        for (TypeArgumentShape argument : arguments(simple)) {
            if (!isStarProjection(argument) && mentions(argumentType(null, argument), first, second)) {
                return true;
            }
        }
        return false;
    }

    /** The type unwrapped for the type checker (flexibility kept, wrappers removed). */
    public static KotlinTypeShape prepareType(Object context, KotlinTypeShape type) {
        // This stub only unwraps the type. kotlin-reflect's KotlinTypePreparator also rewrites the
        // unwrapped type for the new checker, for instance turning old captured types into
        // NewCapturedType.
        return type instanceof KotlinTypeBase ? ((KotlinTypeBase) type).unwrap() : type;
    }

    /** A captured type approximated by the type it was captured from, when known; other types stay. */
    public static KotlinTypeShape approximateType(KotlinTypeShape type) {
        SimpleKotlinType simple = asSimpleType(type);
        if (simple instanceof NewCapturedTypeImpl && ((NewCapturedTypeImpl) simple).lowerType != null) {
            return ((NewCapturedTypeImpl) simple).lowerType;
        }
        return type;
    }

    /** Requires the type to be a simple type this type system knows (its constructor can be read). */
    public static void checkIntegerLiteral(SimpleTypeShape simpleType) {
        typeConstructor(simpleType);
    }

    /** Requires every argument of the simple type to be a type argument this type system can capture. */
    public static void captureFromArguments(SimpleTypeShape simpleType) {
        // This stub only checks the arguments and returns nothing. kotlin-reflect's
        // captureFromArguments returns a new simple type whose projected arguments are captured
        // types, or null when no argument needs capturing.
        for (TypeArgumentShape argument : arguments(simpleType)) {
            if (!(argument instanceof ProjectionModel)) {
                throw new IllegalStateException("cannot capture argument " + argument + " of " + simpleType);
            }
        }
    }

    /**
     * The policy that reads a supertype of simpleType: the supertype with the constructor's parameters
     * replaced by simpleType's arguments (substitutionSupertypePolicy).
     */
    public static SupertypesPolicy substitutionSupplier(Object context, SimpleTypeShape simpleType) {
        java.util.Map<Object, TypeArgumentShape> substitution = new java.util.HashMap<>();
        TypeConstructorShape constructor = typeConstructor(simpleType);
        List<TypeArgumentShape> arguments = arguments(simpleType);
        for (int i = 0; i < parametersCount(constructor) && i < arguments.size(); i++) {
            substitution.put(((TypeParam) parameterAt(constructor, i)).typeConstructor(), arguments.get(i));
        }
        return new SupertypesPolicy() {
            @Override
            public SimpleTypeShape transformType(TypeCheckerState state, KotlinTypeShape type) {
                FlexibleKotlinType flexible = asFlexibleType(type);
                return substitute(flexible != null ? flexible.lowerType : asSimpleType(type), substitution);
            }
        };
    }

    private static SimpleKotlinType substitute(SimpleKotlinType type, java.util.Map<Object, TypeArgumentShape> substitution) {
        // Only a SimpleTypeImpl and the simple types of its SimpleProjection arguments are
        // rewritten here. A flexible argument type is kept as it is, whereas kotlin-reflect's
        // TypeSubstitutor substitutes inside both of its bounds.
        if (substitution.isEmpty() || !(type instanceof SimpleTypeImpl)) {
            return type;
        }
        SimpleTypeImpl simple = (SimpleTypeImpl) type;
        TypeArgumentShape replacement = substitution.get(simple.constructor);
        if (replacement != null) {
            SimpleKotlinType replaced = asSimpleType(argumentType(null, replacement));
            return replaced != null && simple.isMarkedNullable ? withNullability(replaced, true) : replaced;
        }
        List<TypeArgumentShape> arguments = new java.util.ArrayList<>(simple.arguments.size());
        for (TypeArgumentShape argument : simple.arguments) {
            if (argument instanceof SimpleProjection) {
                SimpleProjection projection = (SimpleProjection) argument;
                SimpleKotlinType argumentType = asSimpleType((KotlinTypeShape) projection.type);
                arguments.add(argumentType == null ? argument : new SimpleProjection(substitute(argumentType, substitution), projection.variance));
            } else {
                arguments.add(argument);
            }
        }
        return new SimpleTypeImpl(simple.constructor, arguments, simple.isMarkedNullable);
    }

    /** The direct supertypes of a simple type, with its arguments put for its constructor's parameters. */
    public static Collection<SimpleTypeShape> supertypes(Object context, SimpleTypeShape simpleType) {
        SupertypesPolicy policy = substitutionSupplier(context, simpleType);
        List<SimpleTypeShape> result = new java.util.ArrayList<>();
        for (KotlinTypeShape supertype : constructorSupertypes(typeConstructor(simpleType))) {
            result.add(policy.transformType(null, supertype));
        }
        return result;
    }

    /** Compose's AnimationState.copy(value = value): the same state (velocity, times, running) at another value. */
    public static AnimState copyWithValue(AnimState state, float value) {
        return new AnimState(state.converter, Float.valueOf(value), state.velocityVector, state.lastFrameTimeNanos,
                state.finishedTimeNanos, state.isRunning);
    }
}
