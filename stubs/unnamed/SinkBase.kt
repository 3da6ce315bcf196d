// Stand-in glue for the renamed continuation (ValueSink): the Kotlin runtime's resumeWith hands the raw
// result on to emit. Written in Kotlin so that Kotlin subclasses see the real resumeWith implemented.
package unnamed

abstract class SinkBase : ValueSink {
    /** Resumes the continuation as the Kotlin runtime does, handing the raw result on to emit. */
    final override fun resumeWith(result: Result<Any?>) {
        emit(result.getOrElse { ml3.i(it) })
    }
}
