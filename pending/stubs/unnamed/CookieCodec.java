// Stand-in for Ktor's Cookie.kt file facade (renamed): the client cookie header pattern it compiles on load.
package unnamed;

public final class CookieCodec {
    private CookieCodec() {
    }

    /** Ktor's clientCookieHeaderPattern: one "name=value" pair of a Cookie header. */
    public static final CookieSupport support = new CookieSupport("(^|;)\\s*([^;=\\{\\}\\s]+)\\s*(=\\s*(\"[^\"]*\"|[^;]*))?");
}
