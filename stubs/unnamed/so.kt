// Stand-in for Kotlin's BaseContinuationImpl (renamed) as a suspend lambda's continuation: the SuspendLambda stand-in.
package unnamed

typealias so = SuspendLambda
