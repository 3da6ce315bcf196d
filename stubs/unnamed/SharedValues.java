// Stand-in for the hook a route-scoped plugin intercepts (renamed): the body-transformed point of the call pipeline.
package unnamed;

public final class SharedValues {
    /** The hook after the response body is transformed (Ktor's BodyTransformedHook). */
    public static final Object INTERCEPT_PHASE = new io.ktor.util.pipeline.PipelinePhase("BodyTransformed");

    private SharedValues() {
    }
}
