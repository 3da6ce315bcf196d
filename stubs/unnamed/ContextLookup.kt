// Stand-in for kotlin.coroutines' CoroutineContext.get under its renamed name A.
package unnamed

import kotlinx.coroutines.Job

/** The Job of this context (the element under key), or null. */
fun kotlin.coroutines.CoroutineContext.A(key: kotlin.coroutines.CoroutineContext.Key<Job>): Job? = this[key]
