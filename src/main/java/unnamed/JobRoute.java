/*
 * A call handler shared by the read and delete endpoints of one job, with kind choosing the
 * branch. Both branches answer 404 with the same error body for an unknown id.
 */
package unnamed;

import io.ktor.server.application.ApplicationCall;
import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;

/**
 * /api/jobs/{id}: kind 0 reads the job with its printer, model, file, plate, usage and events;
 * kind 1 deletes it with its spool usage and unlinks its events, samples and snapshots.
 */
public final class JobRoute extends RouteBuilder.CallHandler {
    public final DatabaseHolder holder;
    public final byte kind;

    public JobRoute(DatabaseHolder holder, Continuation completion, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    protected RouteBuilder.Reply reply(ApplicationCall call) {
        // The id comes from the path segment named id.
        long id = pathId(call, "id");
        if (kind == 0) {
            // The whole read view is built by buildJobResponse; a null result is the only
            // not-found signal for kind 0.
            Object job = JobResponseBuilder.INSTANCE.buildJobResponse(holder, id);
            if (job == null) {
                return notFound(id);
            }
            return RouteBuilder.Reply.json(200, job);
        }
        // Existence is checked before deleting, so an unknown id gets a 404 rather than a 200
        // claiming a deletion.
        if (rows(holder.database, "SELECT id FROM jobs WHERE id = ?", id).isEmpty()) {
            return notFound(id);
        }
        // Usage rows go with the job; events, samples and snapshots stay and lose their link.
        holder.database.perform(false, true, connection -> {
            for (byte query : new byte[] {26, 5, 6, 7, 8}) {
                new SpoolDbQuery(id, query).invoke(connection);
            }
            return kotlin.Unit.INSTANCE;
        });
        // The success body reports the deleted id.
        LinkedHashMap<String, Object> body = new LinkedHashMap<>();
        body.put("deleted", id);
        return RouteBuilder.Reply.json(200, body);
    }

    private static RouteBuilder.Reply notFound(long id) {
        LinkedHashMap<String, Object> body = new LinkedHashMap<>();
        body.put("error", "Job " + id + " fehlt");
        return RouteBuilder.Reply.json(404, body);
    }
}
