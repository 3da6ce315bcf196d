/*
 * Handles printer deletion by checking that the row exists, then deleting it. The reply is a JSON
 * body: 404 with an error text when the id is unknown, otherwise 200 with the deleted id.
 */
package unnamed;

import io.ktor.server.application.ApplicationCall;
import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;

/**
 * DELETE /api/printers/{id}: removes the printer row; its recorded history stays. The capture
 * drops the printer's recorder when it sees the printer gone.
 */
public final class DeleteHandler extends RouteBuilder.CallHandler {
    public final DatabaseHolder holder;

    public DeleteHandler(DatabaseHolder holder, Continuation completion) {
        this.holder = holder;
    }

    @Override
    protected RouteBuilder.Reply reply(ApplicationCall call) {
        long id = pathId(call, "id");
        LinkedHashMap<String, Object> body = new LinkedHashMap<>();
        // Checked first so that an unknown id gets a 404 instead of a delete that silently touches
        // no rows.
        if (rows(holder.database, "SELECT id FROM printers WHERE id = ?", id).isEmpty()) {
            body.put("error", "Drucker " + id + " fehlt");
            return RouteBuilder.Reply.json(404, body);
        }
        // Only the printers row is deleted here; no other table is touched by this handler.
        exec(holder.database, "DELETE FROM printers WHERE id = ?", id);
        body.put("deleted", id);
        return RouteBuilder.Reply.json(200, body);
    }
}
