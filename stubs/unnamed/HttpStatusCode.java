// Stand-in for Ktor's HttpStatusCode companion constants under their renamed names (io.ktor.http.HttpStatusCode holds them).
package unnamed;

public final class HttpStatusCode {
    /** 400: a rejected parameter. */
    public static final io.ktor.http.HttpStatusCode r = io.ktor.http.HttpStatusCode.Companion.getBadRequest();
    /** 404: a missing record. */
    public static final io.ktor.http.HttpStatusCode u = io.ktor.http.HttpStatusCode.Companion.getNotFound();
    /** 507: not enough free storage. */
    public static final io.ktor.http.HttpStatusCode G = io.ktor.http.HttpStatusCode.Companion.getInsufficientStorage();
    /** 202: accepted, taking effect later (a staged restore). */
    public static final io.ktor.http.HttpStatusCode m = io.ktor.http.HttpStatusCode.Companion.getAccepted();

    private HttpStatusCode() {
    }
}
