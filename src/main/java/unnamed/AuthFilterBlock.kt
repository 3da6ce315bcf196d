/*
 * Wraps the interceptor block that getFirstServerConfig builds from config and forwards each
 * call's three arguments to it unchanged.
 */
package unnamed

/**
 * The HTTP server's auth interceptor (TelemetryCoroutine installs it on the plugins phase): the
 * block getFirstServerConfig builds for config, run for each call.
 */
class BearerTokenAuthFilter(config: ServerConfig, completion: Any?) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Built once per filter instance, so every call shares this block.
     */
    @Suppress("UNCHECKED_CAST")
    private val block = getFirstServerConfig(config) as Function3<Any?, Any?, Any?, Any?>

    override fun invoke(context: Any?, subject: Any?, completion: Any?): Any? = block.invoke(context, subject, completion)
}
