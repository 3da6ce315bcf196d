/*
 * Answers two GET routes, picked by kind. The replay route lists each replay job as a map. The CSV
 * route either sends one table as a CSV attachment or builds a ZIP in memory with one CSV per
 * known table. csv reads a table in rowid order and writes an escaped header line and one line per
 * row.
 */
package unnamed;

import io.ktor.server.application.ApplicationCall;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import kotlin.coroutines.Continuation;

/**
 * Kind 0, GET /api/export/csv: a ZIP with one CSV file per table (CsvEscaper.TABLE_NAMES), or the
 * one table named by ?table=. Kind 1, GET /api/replay: the last replay jobs with their counters.
 */
public final class ExportRoute extends RouteBuilder.CallHandler {
    public final DatabaseHolder holder;
    public final byte kind;

    public ExportRoute(DatabaseHolder holder, Continuation completion, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    protected RouteBuilder.Reply reply(ApplicationCall call) throws Exception {
        // Any kind other than 0 serves the replay list.
        if (kind != 0) {
            ArrayList<Object> runs = new ArrayList<>();
            for (Object job : holder.replayService.replays.jobs) {
                runs.add(((PrinterJob) job).toMap());
            }
            LinkedHashMap<String, Object> body = new LinkedHashMap<>();
            body.put("runs", runs);
            return RouteBuilder.Reply.json(200, body);
        }
        // Without a table parameter the whole ZIP is sent.
        String table = query(call).getTrimmedValue("table");
        if (table != null) {
            // Only the known table names ever reach the SQL text.
            if (!CsvEscaper.TABLE_NAMES.contains(table)) {
                throw new IllegalArgumentException("table: erlaubt " + String.join(", ", (List<String>) CsvEscaper.TABLE_NAMES));
            }
            RouteBuilder.Reply reply = RouteBuilder.Reply.text(200, "text/csv; charset=UTF-8", csv(table));
            // The name has passed the TABLE_NAMES check, so it goes into the header as is.
            return reply.header("Content-Disposition", "attachment; filename=\"" + table + ".csv\"");
        }
        // The whole archive is held in memory before it is sent.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream through try-with-resources finishes the ZIP's central directory
        // before toByteArray reads the bytes.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Object name : CsvEscaper.TABLE_NAMES) {
                // Each table gets one entry, named after the table with a .csv suffix.
                zip.putNextEntry(new ZipEntry(name + ".csv"));
                zip.write(csv((String) name).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        RouteBuilder.Reply reply = new RouteBuilder.Reply();
        reply.contentType = "application/zip";
        reply.bytes = bytes.toByteArray();
        return reply.header("Content-Disposition", "attachment; filename=\"export-csv.zip\"");
    }

    /** Header line of column names, then one line per row; NULL is an empty field. */
    private String csv(String table) {
        // The table name is spliced into the SQL, so callers pass only names from TABLE_NAMES;
        // ORDER BY rowid needs a table that has a rowid.
        List<Map<String, Object>> found = rows(holder.database, "SELECT * FROM " + table + " ORDER BY rowid");
        StringBuilder sb = new StringBuilder();
        List<String> columns = new ArrayList<>();
        // Column names come from the first row's keys.
        if (!found.isEmpty()) {
            columns.addAll(found.get(0).keySet());
        } else {
            for (Map<String, Object> c : rows(holder.database, "SELECT name FROM pragma_table_info(?)", table)) {
                columns.add((String) c.get("name"));
            }
        }
        for (int i = 0; i < columns.size(); i++) {
            sb.append(i == 0 ? "" : ",").append(CsvEscaper.escapeCsvField(columns.get(i)));
        }
        // Every line, the last one included, ends in CRLF.
        sb.append("\r\n");
        for (Map<String, Object> r : found) {
            int i = 0;
            for (String c : columns) {
                // Values are looked up by header column, so every row keeps the header's field
                // order.
                Object v = r.get(c);
                sb.append(i++ == 0 ? "" : ",");
                // Blobs go out as Base64, which holds no comma or quote and needs no escaping; the
                // bytes 1, 2, 3 give AQID.
                if (v instanceof byte[]) {
                    sb.append(java.util.Base64.getEncoder().encodeToString((byte[]) v));
                } else if (v != null) {
                    sb.append(CsvEscaper.escapeCsvField(String.valueOf(v)));
                }
            }
            sb.append("\r\n");
        }
        return sb.toString();
    }
}
