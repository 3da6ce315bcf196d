// Stand-in for kotlin.jvm's JvmClassMappingKt (renamed): the Java class (A) and its boxed form (B) of a KClass stand-in.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;

public final class fo0 {
    private fo0() {
    }

    /** KClass.java. */
    public static Class<?> A(w32 type) {
        return JvmClassMappingKt.getJavaClass(((c94.ClassRef) type).kotlinClass);
    }

    /** KClass.javaObjectType: the boxed class for a primitive. */
    public static Class<?> B(w32 type) {
        return JvmClassMappingKt.getJavaObjectType(((c94.ClassRef) type).kotlinClass);
    }

    /** resumeCancellableWith: resumes the continuation with value. */
    public static void R(kotlin.coroutines.Continuation<Object> continuation, Object value) {
        continuation.resumeWith(value);
    }
}
