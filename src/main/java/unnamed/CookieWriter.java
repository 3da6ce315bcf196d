/*
 * Serialises a Cookie into one Set-Cookie header value and writes it to the response's secondary
 * store. The fixed attributes come first, then extension attributes in the map's iteration order,
 * then an encoding marker. Absent attributes become empty strings, which are filtered out before
 * the parts are joined with "; ".
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CookieWriter {
    public final Response response;

    public CookieWriter(Response response) {
        this.response = response;
    }

    public final void setCookie(Cookie cookie) {
        Wrapper secondaryStore = this.response.getSecondaryStore();
        CookieSupport cookieSupport = CookieCodec.SUPPORT;
        String name = cookie.name;
        String value = cookie.value;
        ParamEncoding encoding = cookie.encoding;
        Integer maxAge = cookie.maxAge;
        Instant2 expires = cookie.expires;
        String domain = cookie.domain;
        String path = cookie.path;
        boolean secure = cookie.secure;
        boolean httpOnly = cookie.httpOnly;
        Map extensions = cookie.extensions;
        // The cookie name and each extension key both pass through checkName before use.
        CookieCodec.checkName(name);
        // The value uses the cookie's own encoding, while domain, path, extension values and the
        // marker always use RAW.
        String nameValue = name + '=' + CookieCodec.encode(value, encoding);
        String maxAgePart = maxAge != null ? "Max-Age=" + maxAge : "";
        String expiresText = expires != null ? CookieDate.format(expires) : null;
        String expiresPart = expiresText != null ? "Expires=" + expiresText : "";
        // Empty strings hold the place of absent attributes. Example: a cookie with only maxAge 60
        // yields the pair, "Max-Age=60" and five empties.
        List parts = ArrayUtil.toList(new String[]{nameValue, maxAgePart, expiresPart, domain != null ? "Domain=".concat(CookieCodec.encode(domain, ParamEncoding.RAW)) : "", path != null ? "Path=".concat(CookieCodec.encode(path, ParamEncoding.RAW)) : "", secure ? "Secure" : "", httpOnly ? "HttpOnly" : ""});
        ArrayList arrayList = new ArrayList(extensions.size());
        for (Map.Entry entry : (Set<Map.Entry>) extensions.entrySet()) {
            String str = (String) entry.getKey();
            CookieCodec.checkName(str);
            String str2 = (String) entry.getValue();
            // An extension whose value is null is emitted as its bare key.
            if (str2 != null) {
                ParamEncoding paramEncoding = ParamEncoding.RAW;
                str = str + '=' + CookieCodec.encode(str2, paramEncoding);
            }
            arrayList.add(str);
        }
        ArrayList allParts = CollectionSorter.concat(parts, arrayList);
        String str3 = (String) encoding.name();
        // A null encoding name yields a bare "$x-enc" flag, which is still appended last.
        if (str3 == null) {
            str3 = "$x-enc";
        } else {
            str3 = "$x-enc=" + CookieCodec.encode(str3, ParamEncoding.RAW);
        }
        ArrayList withEncoding = CollectionSorter.append(allParts, str3);
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : withEncoding) {
            Object obj2 = obj;
            // Drops the empty placeholders so that no "; ;" runs reach the header.
            if (((String) obj2).length() > 0) {
                arrayList2.add(obj2);
            }
        }
        secondaryStore.setHeader("Set-Cookie", CollectionSorter.join(arrayList2, "; ", null, null, null, 62), true);
    }
}
