// Stand-in for the renamed kotlin-reflect TypeSystemContext: the type checker's operations on types.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public interface TypeSystemOperations {
    SimpleKotlinType upperBound(FlexibleTypeShape flexibleType);

    SimpleKotlinType lowerBound(FlexibleTypeShape flexibleType);

    SimpleKotlinType makeNullable(SimpleTypeShape simpleType);

    KotlinTypeShape argumentType(TypeArgumentShape argument);

    boolean isDenotable(TypeConstructorShape constructor);

    boolean isIntersection(TypeConstructorShape constructor);

    TypeArgumentShape getArgument(KotlinTypeShape type, int n);

    CapturedConstructorShape capturedConstructor(CapturedTypeShape capturedType);

    KotlinTypeShape intersectTypes(ArrayList types);

    TypeArgumentShape getProjectionOf(KotlinTypeShape type);

    boolean isNothingType(SimpleTypeShape simpleType);

    TypeArgumentShape getArgumentOf(CapturedConstructorShape constructor);

    boolean isDifferentType(KotlinTypeShape type);

    boolean isEqualTypes(SimpleTypeShape first, SimpleTypeShape second);

    boolean isDynamic(KotlinTypeShape type);

    void recordSubtype(SimpleTypeShape simpleType, TypeConstructorShape constructor);

    TypeParameterShape getParameter(TypeConstructorShape constructor, int n);

    ArgumentListShape asTypeConstructor(SimpleTypeShape simpleType);

    boolean isFlexible(TypeConstructorShape constructor);

    SupertypesPolicy getErasedType(SimpleTypeShape simpleType);

    boolean isSubtypeOf(TypeConstructorShape first, TypeConstructorShape second);

    UnwrappedType commonSuperType(SimpleTypeImpl lower, SimpleTypeImpl upper);

    boolean isNullableSimpleType(SimpleTypeShape simpleType);

    KotlinTypeShape getApproximated(KotlinTypeShape type);

    boolean hasSubtypeBound(SimpleTypeShape simpleType);

    boolean isClassType(SimpleTypeShape simpleType);

    TypeArgumentShape getTypeArgument(SimpleTypeShape simpleType, int n);

    VarianceKind toVarianceKind(TypeParameterShape parameter);

    Collection getSupertypes(SimpleTypeShape simpleType);

    boolean isStubType(KotlinTypeShape type);

    void registerType(SimpleTypeShape simpleType);

    FlexibleTypeShape toFlexibleType(KotlinTypeShape type);

    SimpleTypeShape lowerBoundOf(KotlinTypeShape type);

    KotlinTypeShape approximate(KotlinTypeShape type);

    KotlinTypeShape makeType(CapturedTypeShape capturedType);

    boolean isSubtype(TypeParameterShape parameter, TypeConstructorShape constructor);

    void recordTypeUsage(SimpleTypeShape simpleType);

    TypeConstructorShape typeConstructorOf(KotlinTypeShape type);

    ModuleRegistry getBody();

    Collection getSupertypeCollection(TypeConstructorShape constructor);

    SimpleTypeShape makeNonNull(SimpleTypeShape simpleType);

    boolean isInlineClass(TypeConstructorShape constructor);

    SimpleTypeShape toNotNullType(FlexibleTypeShape flexibleType);

    TypeConstructorShape getTypeConstructor(SimpleTypeShape simpleType);

    SimpleTypeShape toRawNullable(FlexibleTypeShape flexibleType);

    CaptureStatusValue getCapturedType(CapturedTypeShape capturedType);

    int getTypeParameterCount(TypeConstructorShape constructor);

    boolean isTypeMismatch(KotlinTypeShape type);

    int getArgumentsSize(KotlinTypeShape type);

    boolean hasNullableBound(KotlinTypeShape type);

    boolean isErrorType(CapturedTypeShape capturedType);

    boolean isStrictType(TypeConstructorShape constructor);

    SimpleTypeShape upperBoundOf(KotlinTypeShape type);

    boolean isStub(SimpleTypeShape simpleType);

    SimpleTypeShape getRefinedType(SimpleTypeShape simpleType);

    SimpleTypeShape getNestedType(KotlinTypeShape type);

    CapturedTypeShape captureType(SimpleTypeImpl simpleType);

    CapturedTypeShape getCaptured(SimpleTypeShape simpleType);

    boolean isReified(TypeConstructorShape constructor);

    boolean isStarProjection(TypeArgumentShape argument);

    SimpleKotlinType getCorrespondingType(KotlinTypeBase type);

    int countArguments(ArgumentListShape arguments);

    boolean isUnresolved(CapturedTypeShape capturedType);

    boolean isMarkedNullable(TypeConstructorShape constructor);

    VarianceKind getVariance(TypeArgumentShape argument);

    boolean hasFlexibleNullability(SimpleTypeShape simpleType);

    void recordSimpleType(KotlinTypeShape type);

    TypeArgumentShape getArgumentAt(ArgumentListShape arguments, int n);
}
