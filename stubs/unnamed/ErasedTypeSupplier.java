// Stand-in for kotlin-reflect's erased upper bound of a type parameter, for a LazyType.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ErasedTypeSupplier implements Function0 {
    public final ComponentHolder holder;
    public final TypeParam parameter;
    public final JavaAttributes attributes;
    public final TypeCtor constructor;
    public final ClassifierTypeRef typeRef;

    public ErasedTypeSupplier(ComponentHolder holder, TypeParam parameter, JavaAttributes attributes, TypeCtor constructor, ClassifierTypeRef typeRef) {
        this.holder = holder;
        this.parameter = parameter;
        this.attributes = attributes;
        this.constructor = constructor;
        this.typeRef = typeRef;
    }

    /** The parameter's first upper bound. */
    @Override
    public Object invoke() {
        // Gives the first declared bound unerased, unlike kotlin-reflect, which erases it.
        return parameter.upperBounds().get(0);
    }
}
