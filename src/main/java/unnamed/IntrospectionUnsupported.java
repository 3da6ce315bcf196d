/*
 * Singleton declaration container whose class lookup always throws ReflectionInternalError through
 * fail().
 */
package unnamed;

public final class IntrospectionUnsupported extends DeclarationContainer {
    public static final IntrospectionUnsupported INSTANCE = new IntrospectionUnsupported();

    public static void fail() {
        throw new ReflectionInternalError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final Class getJClass() {
        fail();
        // fail() always throws, so this line is never reached; it only ends the method without a
        // return value.
        throw null;
    }
}
