// Stand-in for Ktor's server-side cookie (io.ktor.http.Cookie, renamed) as the response cookie writer reads it.
package unnamed;

import java.util.Map;

/**
 * Equality here is by reference, unlike Ktor's data-class Cookie, which compares fields.
 */
public final class Cookie {
    public final String name;
    public final String value;
    public final ParamEncoding encoding;
    public final Integer maxAge;
    public final Instant2 expires;
    public final String domain;
    public final String path;
    public final boolean secure;
    public final boolean httpOnly;
    public final Map extensions;

    public Cookie(String name, String value, ParamEncoding encoding, Integer maxAge, Instant2 expires, String domain,
            String path, boolean secure, boolean httpOnly, Map extensions) {
        this.name = name;
        this.value = value;
        this.encoding = encoding;
        this.maxAge = maxAge;
        this.expires = expires;
        this.domain = domain;
        this.path = path;
        this.secure = secure;
        this.httpOnly = httpOnly;
        this.extensions = extensions;
    }
}
