package unnamed

import java.util.HashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Runs the handler registered for a call's status code, at most once per call. The marker
 * attribute records that handling has started.
 */
class StatusDispatcher(
    val markerKey: ql,
    val handlers: HashMap<Any?, Any?>,
    oh: Continuation<Any?>?,
) : SuspendLambda(4, oh), sh1
{
    var statusCode: zo1? = null
    var handler: sh1? = null
    var resumed = false
    var call: ki? = null
    var content: vi3? = null

    // Each invocation gets a fresh instance, so call state is never shared between calls.
    override fun O(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any?
    {
        val ki1 = o1 as ki
        val vi = o2 as vi3
        val oh = o3 as Continuation<Any?>?

        val mz = StatusDispatcher(markerKey, handlers, oh)
        mz.call = ki1
        mz.content = vi

        return mz.q(Unit)
    }

    override fun q(o: Any?): Any?
    {
        val p = this.call!!
        val q = this.content
        val o1 = this.resumed

        val r = this.markerKey
        val a = Unit
        val sh: sh1?
        val zo: zo1?
        val e: Throwable
        // resumed is false on first entry and true when continuing after the handler suspended.
        if (!o1) {
            ml3.C(o)
            // The marker attribute keeps a handler from running twice for one call.
            if (p.getAttributes().c().containsKey(r)) return a
            // The status code from the content wins, and the call's own code is the fallback. With
            // no code or no handler, the method only logs and returns.
            val code = q!!.h() ?: p.f().k()
            if (code == null) {
                val a1 = nz4.a
                if (ug3.z(a1)) {
                    a1.a("No status code found for call: " + ug3.x(p.j()))
                }
                return a
            }
            val found = handlers[code] as sh1?
            if (found == null) {
                val a1 = nz4.a
                if (ug3.z(a1)) {
                    a1.a("No handler found for status code " + code + " for call: " + ug3.x(p.j()))
                }
                return a
            }
            // Headers from the content are copied onto the call before the handler runs.
            for (entry in q.c().b() as Set<Map.Entry<*, *>>) {
                val key = entry.key as String
                for (s in entry.value as List<String>) {
                    p.f().c().M(key, s, true)
                }
            }
            p.getAttributes().e(r, a)
            e = try {
                val a1 = nz4.a
                if (ug3.z(a1)) {
                    a1.a("Executing " + found + " for status code " + code + " for call: " + ug3.x(p.j()))
                }
                // Call, code and handler are stored before invoking, so a resumed run can still
                // name them in the failure log.
                this.call = p
                this.content = null
                statusCode = code
                handler = found
                resumed = true
                val o2 = found.O(p, q, code, this)
                if (o2 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return a
            } catch (e1: Throwable) {
                e1
            }
            sh = found
            zo = code
        } else {
            sh = handler
            zo = statusCode
            e = try {
                ml3.C(o)
                return a
            } catch (e1: Throwable) {
                e1
            }
        }
        val a1 = nz4.a
        if (ug3.z(a1)) {
            a1.trace("Exception while executing " + sh + " for status code " + zo + " for call: " + ug3.x(p.j()), e)
        }
        // The marker is removed only on failure, so a failed call can be handled again.
        p.getAttributes().c().remove(r)
        throw e
    }
}
