// Stand-in: the real Ktor application plugin made for a named plugin object of the merged code (ContentNegotiation;
// PartialContent is Ktor's own, see PluginInstaller), through Ktor's createApplicationPlugin. A configuration that holds converter registrations
// (ContentNegotiation's InstallScope) has each response body that is not already content, text, bytes or a status
// answered as JSON text of the registered content type; the named bodies' other handlers are stand-ins that pass
// each call on, so none is installed for them.
@file:JvmName("NamedPlugins")

package unnamed

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.http.withCharset
import io.ktor.server.application.ApplicationPlugin
import io.ktor.server.application.createApplicationPlugin
import io.ktor.utils.io.ByteReadChannel

fun realPlugin(named: PluginObject): ApplicationPlugin<Any> =
    createApplicationPlugin(named.name, { named.createConfiguration.invoke(null)!! }) {
        val config = pluginConfig
        if (config is InstallScope) {
            // The first registration answers every body whatever the request's Accept header says,
            // always as JSON text; Ktor's ContentNegotiation chooses a converter by Accept and
            // serializes through it.
            onCallRespond { _, body ->
                val registration = config.registrations.firstOrNull() as ConverterRegistration?
                if (registration == null || body is OutgoingContent || body is String || body is ByteArray ||
                    body is HttpStatusCode || body is ByteReadChannel
                ) {
                    return@onCallRespond
                }
                val type = (registration.contentType as ContentType).withCharset(Charsets.UTF_8)
                transformBody { TextContent(RouteBuilder.CallHandler.toJson(body).toString(), type) }
            }
        }
    }
