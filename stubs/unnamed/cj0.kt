// Stand-in for kotlinx.coroutines' CoroutineDispatcher (renamed): the real one.
package unnamed

typealias cj0 = kotlinx.coroutines.CoroutineDispatcher
