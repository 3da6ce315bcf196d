/*
 * Handles the upload for one job in order. It checks that the job exists (404 if not) and reads
 * the body. It finds the file bytes, either the first multipart part or the whole body. It writes
 * them to a temp file and imports it through the holder's importer. Then it sets the job's
 * model_file_id, records a job_file event and replies with the rebuilt job. Fileless multipart or
 * an empty body throws IllegalArgumentException instead of replying.
 */
package unnamed;

import io.ktor.server.application.ApplicationCall;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;

/**
 * POST /api/jobs/{id}/file: takes a 3MF as multipart form data or as the raw body, imports it and
 * links it to the job (event job_file). The name comes from the "name" header, the
 * Content-Disposition filename or "upload.3mf".
 */
public final class JobFileUpload extends RouteBuilder.CallHandler {
    public final DatabaseHolder holder;

    /**
     * The completion argument is not kept.
     */
    public JobFileUpload(DatabaseHolder holder, Continuation completion) {
        this.holder = holder;
    }

    @Override
    protected RouteBuilder.Reply reply(ApplicationCall call) throws Exception {
        long id = pathId(call, "id");
        // Checks the job first, so an unknown job gets 404 before the body is read.
        if (rows(holder.database, "SELECT id FROM jobs WHERE id = ?", id).isEmpty()) {
            LinkedHashMap<String, Object> body = new LinkedHashMap<>();
            body.put("error", "Job " + id + " fehlt");
            return RouteBuilder.Reply.json(404, body);
        }
        byte[] body = readBody(call);
        String contentType = call.getRequest().getHeaders().get("Content-Type");
        // The name header wins; the part's Content-Disposition is only used when neither header
        // gives a name.
        String name = call.getRequest().getHeaders().get("name");
        if (name == null) {
            name = fileName(call.getRequest().getHeaders().get("Content-Disposition"));
        }
        int start = 0;
        int end = body.length;
        if (contentType != null && contentType.toLowerCase(java.util.Locale.ROOT).startsWith("multipart/form-data")) {
            // The first part's content lies between its blank line and the next boundary.
            String boundary = "--" + param(contentType, "boundary");
            // ISO-8859-1 maps each byte to exactly one char, so indexes found in the text are the
            // same as byte offsets into body.
            String text = new String(body, StandardCharsets.ISO_8859_1);
            int partStart = text.indexOf(boundary);
            int headerEnd = partStart < 0 ? -1 : text.indexOf("\r\n\r\n", partStart);
            // For example, with boundary "--b", a body "--b\r\nH\r\n\r\nDATA\r\n--b--" gives
            // headerEnd 6 and partEnd 14, so the file bytes are offsets 10 to 13, "DATA".
            int partEnd = headerEnd < 0 ? -1 : text.indexOf("\r\n" + boundary, headerEnd + 4);
            if (partEnd < 0) {
                throw new IllegalArgumentException("Multipart ohne Datei");
            }
            // The header block starts at the boundary line itself; only lines starting with
            // content-disposition: are used.
            String headers = text.substring(partStart, headerEnd);
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase(java.util.Locale.ROOT).startsWith("content-disposition:")) {
                    String fromPart = fileName(line.substring(line.indexOf(':') + 1));
                    if (fromPart != null && name == null) {
                        name = fromPart;
                    }
                }
            }
            // Adding 4 skips the blank line (CRLF CRLF) that ends the part headers.
            start = headerEnd + 4;
            end = partEnd;
        }
        if (end <= start) {
            throw new IllegalArgumentException("Leere Datei");
        }
        // Only the last path segment is kept, so "a/b/x.3mf" becomes "x.3mf".
        name = new File(name == null ? "upload.3mf" : name.replace('\\', '/')).getName();
        File tmp = holder.importer.createTempFile();
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            // Only the file bytes go to disk; the multipart framing before start and from end on
            // is left out.
            out.write(body, start, end - start);
        }
        ModelImportResult result;
        try {
            result = holder.importer.importFile(tmp, "upload", name, Collections.singletonList(id));
        } finally {
            // The temp file is deleted whether the import succeeds or throws.
            tmp.delete();
        }
        long now = System.currentTimeMillis();
        exec(holder.database, "UPDATE jobs SET model_file_id = ? WHERE id = ?", result.id, id);
        LinkedHashMap<String, Object> detail = new LinkedHashMap<>();
        detail.put("fileId", result.id);
        detail.put("modelId", result.modelId);
        detail.put("name", name);
        // INSERT ... SELECT takes printer_id from the job row, so the event carries the job's
        // printer without a separate read.
        exec(holder.database, "INSERT INTO events (printer_id, job_id, ts, type, detail_json)"
                        + " SELECT printer_id, id, ?, 'job_file', ? FROM jobs WHERE id = ?",
                now, toJson(detail).toString(), id);
        return RouteBuilder.Reply.json(200, JobResponseBuilder.INSTANCE.buildJobResponse(holder, id));
    }

    /** The filename parameter of a Content-Disposition value, without quotes. */
    static String fileName(String disposition) {
        // A missing or empty filename gives null, so the caller falls back to the next source.
        String v = disposition == null ? null : param(disposition, "filename");
        return v == null || v.isEmpty() ? null : v;
    }

    static String param(String header, String key) {
        for (String part : header.split(";")) {
            String p = part.trim();
            int eq = p.indexOf('=');
            // eq > 0 rules out an empty key; keys match without regard to case, and the first
            // match wins.
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String v = p.substring(eq + 1).trim();
                // Quotes are removed only when the value both starts and ends with one; a single
                // quote stays.
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }
}
