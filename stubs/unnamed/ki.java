// Stand-in for a renamed application call (Ktor's ApplicationCall): hands on to the real call; only the members the app calls.
package unnamed;

import io.ktor.server.application.ApplicationCall;
import io.ktor.server.request.ApplicationRequest;
import io.ktor.server.response.ApplicationResponse;

public class ki {
    /** The real call. */
    public final ApplicationCall call;

    public ki(ApplicationCall call) {
        this.call = call;
    }

    /** The call's attributes under renamed keys. */
    public CallAttributes getAttributes() {
        return new CallAttributes(call.getAttributes());
    }

    /** The request. */
    public ApplicationRequest j() {
        return call.getRequest();
    }

    /** The response. */
    public ApplicationResponse f() {
        return call.getResponse();
    }

    /** The application. */
    public io.ktor.server.application.Application y() {
        return call.getApplication();
    }
}
