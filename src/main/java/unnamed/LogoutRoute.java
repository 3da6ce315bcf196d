/*
 * Answers with a fixed reply whatever the request holds; the route's fields play no part in it.
 */
package unnamed;

import io.ktor.server.application.ApplicationCall;
import kotlin.coroutines.Continuation;

/**
 * GET /logout: clears the login cookies (token and bt_token) and sends the browser to the login
 * page.
 */
public final class LogoutRoute extends RouteBuilder.CallHandler {
    public final int arity;
    public final byte kind;

    public LogoutRoute(int arity, Continuation completion, byte kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    protected RouteBuilder.Reply reply(ApplicationCall call) {
        RouteBuilder.Reply reply = new RouteBuilder.Reply();
        // An empty value with Max-Age=0 makes the browser delete the cookie. Path=/ must match the
        // path the cookie was set with, or the browser keeps the old one.
        reply.header("Set-Cookie", "token=; Max-Age=0; Path=/; HttpOnly; SameSite=Strict");
        reply.header("Set-Cookie", "bt_token=; Max-Age=0; Path=/; HttpOnly; SameSite=Strict");
        reply.redirect = "/login";
        return reply;
    }
}
