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
        Object body = readJsonObject(call);
        new JobCommand(holder, id, body, (byte) 2).execute();
        return RouteBuilder.Reply.json(200, SpoolSupport.buildSpoolDetails(holder, id));
    }
}
