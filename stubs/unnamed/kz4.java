// Stand-in for Ktor StatusPages' configuration (renamed): handlers a, status exceptions b, statuses c; only the members the app calls.
package unnamed;

import java.util.LinkedHashMap;

public class kz4 {

    public final LinkedHashMap a = new LinkedHashMap();
    public final LinkedHashMap b = new LinkedHashMap();
    public final fe c = new fe();
}
