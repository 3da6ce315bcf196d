/*
 * Builds a type parameter from a TypeParameterProto within a DeserializationScope. The constructor
 * hands the scope's owner, its storage, the resolved name, the mapped variance and the reified
 * flag to LazyTypeParameterBase. It keeps the scope and proto so that upper bounds are resolved
 * only when asked for. Annotations are held in a LazyAnnotations backed by the same storage.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TypeParameterImpl extends LazyTypeParameterBase {
    public final DeserializationScope context;
    public final TypeParameterProto proto;
    public final LazyAnnotations lazyAnnotations;

    public TypeParameterImpl(DeserializationScope c, TypeParameterProto typeParameterProto, int id) {
        super(
                id,
                AnnotationSets.DEFAULT,
                requireNonNull((DeclarationOwner) c.owner, 1),
                requireNonNull(((DeserializationComponents) c.components).storage, 0),
                ResolverUtils.nameOf((NameTable) c.names, typeParameterProto.nameIndex),
                variance(typeParameterProto.variance),
                typeParameterProto.reified
        );
        this.context = c;
        this.proto = typeParameterProto;
        this.lazyAnnotations = new LazyAnnotations(((DeserializationComponents) c.components).storage, new DispatchLambda(this, (byte) 18));
    }

    /**
     * Null check for the base-constructor arguments, where n is the index passed to reportNull (1
     * for the owner, 0 for the storage). If reportNull returns, throwing null raises a
     * NullPointerException.
     */
    private static <T> T requireNonNull(T value, int n) {
        if (value == null) {
            LazyTypeParameterBase.reportNull(n);
            throw null;
        } else {
            return value;
        }
    }

    /**
     * Maps the proto variance by ordinal: 0 to IN_VARIANCE, 1 to OUT_VARIANCE and 2 to INVARIANT.
     * Any other ordinal goes to Failures.unreachable.
     */
    private static TypeVariance variance(ProtoVariance protoVariance) {
        switch (protoVariance.ordinal()) {
            case 0:
                return TypeVariance.IN_VARIANCE;
            case 1:
                return TypeVariance.OUT_VARIANCE;
            case 2:
                return TypeVariance.INVARIANT;
            default:
                Failures.unreachable();
                throw null;
        }
    }

    @Override
    public final List getUpperBounds() {
        ItemList3 typeTable = (ItemList3) this.context.typeTable;
        List protos = ProtoTypes.upperBounds(this.proto, typeTable);
        List bounds;
        // With no declared bounds the result is a one-element list holding the builtins' default
        // bound, so the returned list is never empty.
        if (protos.isEmpty()) {
            bounds = ResolverUtils.listOf(BuiltinsAccess.builtInsOf(this).defaultBound());
            return bounds;
        } else {
            TypeResolver resolver = (TypeResolver) this.context.typeResolver;
            // The list is presized from the proto list (10 when sizeOrDefault falls back). Each
            // bound proto is resolved in declaration order by the scope's TypeResolver.
            bounds = new ArrayList(CollectionUtils.sizeOrDefault(protos, 10));

            for (Object item : protos) {
                TypeProto it = (TypeProto) item;
                bounds.add(resolver.resolve(it));
            }

            return bounds;
        }
    }

    @Override
    public final AnnotationHolder getAnnotations() {
        return lazyAnnotations;
    }
}
