/*
 * Holds the date formatters and the fallback page shared by the HTTP routes, and a helper that
 * sends one asset as an HTML page from a step machine. The helper reads the whole asset before
 * sending anything, so a missing or unreadable asset is reported as false while the response is
 * still untouched. Only then does it start the send, on an adapter continuation that turns a
 * finished send into true.
 */
package unnamed;
import io.ktor.http.ContentType;
import io.ktor.http.HttpStatusCode;
import io.ktor.server.application.ApplicationCall;
import io.ktor.server.response.ApplicationResponseFunctionsKt;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.time.format.DateTimeFormatter;

/** Shared formatters of the HTTP API: the stamp in export file names and the dates of import results. */
public final class StaticResources {
    /** The stamp in archive and export file names, e.g. 20250131-142500. */
    public static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss");
    /** ISO date and time, for import results. */
    public static final DateTimeFormatter FORMATTER = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    private StaticResources() {
    }

    /** The page served when the assets have no index.html. */
    public static final String fallbackPage = "<!doctype html>\n<html lang=\"de\"><head><meta charset=\"utf-8\">"
            + "<title>Dashboard</title></head><body><p>Die Dateien des Dashboards fehlen (web/index.html).</p>"
            + "<p>Die API antwortet unter <a href=\"/api/health\">/api/health</a>.</p></body></html>\n";

    /**
     * Sends the asset as HTML when it can be opened; gives true once sent, false when it is
     * missing, or COROUTINE_SUSPENDED (continuation then gets true).
     */
    public static Object tryServe(ApplicationCall call, DatabaseHolder holder, String asset, Continuation<Object> continuation) {
        byte[] bytes;
        // try-with-resources closes the stream on every path and accepts a null resource, so a
        // null stream returns false before anything is read.
        try (InputStream in = (InputStream) holder.openAsset.G(asset)) {
            if (in == null) {
                return Boolean.FALSE;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        } catch (IOException | RuntimeException e) {
            // Open and read errors both count as missing, so the caller can still answer with
            // something else, since no byte has been sent.
            return Boolean.FALSE;
        }
        // The content type is always HTML with the default charset, whatever the asset is, so this
        // helper suits pages only.
        ContentType type = ContentTypeFactory.withCharset(ContentCategory.html, CharsetHolder.defaultCharset);
        // Bridges respondBytes, which finishes with Unit, to the caller's continuation, which
        // expects the boolean.
        Continuation<kotlin.Unit> sent = new Continuation<kotlin.Unit>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                // A failed send is passed on unchanged as the failure; only a successful one
                // resumes the caller with true.
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Throwable t) {
                    continuation.resumeWith(result);
                    return;
                }
                continuation.resumeWith(Boolean.TRUE);
            }
        };
        // The status is always 200, and the configure lambda adds nothing to the response.
        Object r = ApplicationResponseFunctionsKt.respondBytes(call, bytes, type, HttpStatusCode.Companion.getOK(),
                c -> kotlin.Unit.INSTANCE, sent);
        // A send that finishes without suspending gives true straight away, and the adapter is
        // then never resumed.
        return r == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? r : Boolean.TRUE;
    }
}
