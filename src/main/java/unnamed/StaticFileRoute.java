/*
 * Serves the dashboard's static files. The catch-all path is joined back into one relative path
 * and refused when it names the API or could step outside the asset folder. Otherwise it is opened
 * through the holder's asset opener, read whole into memory and sent with a content type chosen by
 * extension. Every refusal and every missing file gives the same JSON 404.
 */
package unnamed;

import io.ktor.server.application.ApplicationCall;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Locale;
import kotlin.coroutines.Continuation;

/**
 * GET /{path...}: the web dashboard's files from the APK assets under web/. Unknown /api paths
 * and paths leaving web/ get 404 "Nicht gefunden".
 */
public final class StaticFileRoute extends RouteBuilder.CallHandler {
    public final DatabaseHolder holder;
    public final byte kind;

    public StaticFileRoute(DatabaseHolder holder, Continuation completion, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    protected RouteBuilder.Reply reply(ApplicationCall call) throws Exception {
        // Ktor gives the tail parameter as a list of segments. Joining them with "/" rebuilds e.g.
        // css/app.css, and no segments give an empty path, which is opened as index.html.
        String path = String.join("/", call.getParameters().getAll("path") == null
                ? java.util.Collections.<String>emptyList() : call.getParameters().getAll("path"));
        // "api" and "api/..." are refused, so an unknown API route gets the JSON error rather than
        // an asset. ".." anywhere and backslashes are refused before the opener sees the path.
        if (path.startsWith("api/") || path.equals("api") || path.contains("..") || path.contains("\\")) {
            return notFound();
        }
        InputStream in;
        try {
            // The asset opener reads below web/, as for "palettes.json".
            in = (InputStream) holder.openAsset.invoke(path.isEmpty() ? "index.html" : path);
        } catch (Exception e) {
            // A missing asset fails to open; it is answered like an unknown path.
            in = null;
        }
        // Null covers both an opener that threw and one that returned null.
        if (in == null) {
            return notFound();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream s = in) {
            byte[] buffer = new byte[8192];
            int n;
            // read gives -1 at the end of the stream; the > 0 test also stops on a read of zero
            // bytes.
            while ((n = s.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        RouteBuilder.Reply reply = new RouteBuilder.Reply();
        reply.contentType = typeOf(path);
        reply.bytes = out.toByteArray();
        // no-cache makes browsers revalidate each file, so a newly installed dashboard is picked
        // up without a stale copy.
        return reply.header("Cache-Control", "no-cache");
    }

    private static RouteBuilder.Reply notFound() {
        LinkedHashMap<String, Object> body = new LinkedHashMap<>();
        body.put("error", "Nicht gefunden");
        return RouteBuilder.Reply.json(404, body);
    }

    /**
     * Chooses by the lower-cased extension, e.g. APP.JS gives text/javascript. The empty path,
     * which is served as index.html, gets HTML, and anything unlisted goes out as
     * application/octet-stream.
     */
    static String typeOf(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        if (p.endsWith(".html") || p.isEmpty()) return "text/html; charset=UTF-8";
        if (p.endsWith(".js") || p.endsWith(".mjs")) return "text/javascript; charset=UTF-8";
        if (p.endsWith(".css")) return "text/css; charset=UTF-8";
        if (p.endsWith(".json")) return "application/json; charset=UTF-8";
        if (p.endsWith(".svg")) return "image/svg+xml";
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".woff2")) return "font/woff2";
        if (p.endsWith(".glb")) return "model/gltf-binary";
        if (p.endsWith(".ico")) return "image/x-icon";
        return "application/octet-stream";
    }
}
