/*
 * Function reference to PipelineCall's two-argument constructor. invoke builds a new PipelineCall
 * from the first argument and the second argument cast to PipelineScope. One shared instance lives
 * in CONSTRUCTOR_REF.
 */
package unnamed;

public final class ConstructorReference extends FunctionReferenceBase implements FlowSource {
    public static final ConstructorReference CONSTRUCTOR_REF = new ConstructorReference(2, PipelineCall.class, "<init>",
            "<init>(Ljava/lang/Object;Lio/ktor/util/pipeline/PipelineContext;)V", 0);

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A second argument that is not a PipelineScope fails here with ClassCastException.
        PipelineScope context = (PipelineScope) p1;
        return new PipelineCall(p0, context);
    }

    public ConstructorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
