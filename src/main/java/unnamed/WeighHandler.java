/*
 * Handles a weighing request: it takes the spool id from the path, passes the JSON body to the job
 * command, then answers with the spool's details.
 */
package unnamed;

import io.ktor.server.application.ApplicationCall;
import kotlin.coroutines.Continuation;

/**
 * POST /api/spools/{id}/weigh: records a weighing (ts, grossG, emptySpoolG, netG) through
 * JobCommand kind 2 and answers the spool's details.
 */
public final class WeighHandler extends RouteBuilder.CallHandler {
    public final DatabaseHolder holder;

    public WeighHandler(DatabaseHolder holder, Continuation completion) {
        this.holder = holder;
    }

    @Override
    protected RouteBuilder.Reply reply(ApplicationCall call) throws Exception {
        long id = pathId(call, "id");
        // JobCommand reads the body as the app's JSON object (q02), not kotlinx's.
        Object body = Utf8Codec.JSON.parse(readJsonObject(call).toString());
        // Runs before the details are built, so the reply already shows the new weighing.
        new JobCommand(holder, id, body, (byte) 2).execute();
        // Always answers 200 once the command has returned; an exception from the command
        // propagates out of reply instead.
        return RouteBuilder.Reply.json(200, SpoolSupport.buildSpoolDetails(holder, id));
    }
}
