// Stand-in for kotlin-reflect's KotlinReflectionInternalError.
package unnamed;

public final class ReflectionInternalError extends Error {
    public ReflectionInternalError(String message) {
        super(message);
    }
}
