// Stand-in for a renamed coroutine block base (a suspend body run by a()), and io1, a renamed writer whose
// suspend e() finishes its work.
package unnamed

/** A suspend body; a() runs it and gives its result. */
abstract class BlockRunner {
    abstract suspend fun a(): Any?
}

/** A writer finished by the suspend e(). */
interface io1 {
    suspend fun e()
}
