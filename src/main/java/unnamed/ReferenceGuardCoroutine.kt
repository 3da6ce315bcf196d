/*
 * Installs a new r73 as the holder's owner, runs dispatcher on scope between holder.b's d() and
 * f(null), then releases the owner.
 */
package unnamed

class ReferenceGuardCoroutine(
    private val lock: o73,
    private val holder: u73,
    private val dispatcher: suspend (or0) -> Any?,
    private val scope: or0
) {
    suspend operator fun invoke(parent: jj0): Any? {
        // The !! operator throws if the caller's context has no l41.y element.
        val mutator = r73(lock, parent.r().A(l41.y)!!)
        holder.a(mutator)
        val mutex = holder.b
        mutex.d()
        try {
            try {
                return dispatcher(scope)
            } finally {
                // Clear the current owner only while it is still this one
                val current = holder.a
                // The loop retries only while the swap fails but the owner is still mutator; if
                // another owner has replaced it, that owner is left as it is.
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                }
            }
        } finally {
            mutex.f(null)
        }
    }
}
