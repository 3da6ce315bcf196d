/*
 * Function reference standing for the two-argument PipelineConstructorCall constructor; the shared
 * INSTANCE builds one call per invoke from a subject and a context.
 */
package unnamed;

public final class InitFunctionReference extends FunctionReferenceBase implements CoroutineBlock {
   public static final InitFunctionReference INSTANCE = new InitFunctionReference(2, PipelineConstructorCall.class, "<init>", "<init>(Ljava/lang/Object;Lio/ktor/util/pipeline/PipelineContext;)V", 0);

   public InitFunctionReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

    @Override
    public final Object invoke(Object subject, Object context) {
        // The context must be an hp3, or the cast throws ClassCastException before any call object
        // is made.
        hp3 pipelineContext = (hp3) context;
        return new PipelineConstructorCall(subject, pipelineContext);
    }
}
