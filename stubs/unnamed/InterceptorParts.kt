// Stand-ins for the Ktor plugin-hook pieces the interceptor lambda (ResumeSuspendLambda.kt) names under renamed
// names: the pipeline context of an interception over a call (the real classes serve it) and the hook context handed
// to a handler.
package unnamed

/** Ktor's pipeline context of an interception: the subject's pipeline run for one call (its `context`, a PipelineCall). */
typealias InterceptorContext = io.ktor.util.pipeline.PipelineContext<Any, io.ktor.server.application.PipelineCall>

/** The context a plugin hook's handler gets (Ktor's OnCallContext): the pipeline context it wraps. */
class TypedGetWrapper(@JvmField val context: InterceptorContext)
