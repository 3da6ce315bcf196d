/*
 * Represents one value from a header together with its parameter list. The constructor computes
 * the weight once, from the first parameter that p05.V matches against "q". The weight falls back
 * to 1.0 when there is no such parameter, when its value is null, when o05.R yields null for it,
 * or when it falls outside 0 to 1. equals and hashCode look only at value and params. Because the
 * weight is derived from params, two values that are equal always carry the same weight.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class HeaderValue {
    public final String value;
    public final List params;
    // weight taken from the "q" parameter, 1.0 when missing or outside [0, 1]
    public final double c;

    public HeaderValue(String value, List params) {
        // Calling getClass on each argument makes a null value or a null list fail at once with
        // NullPointerException.
        value.getClass();
        params.getClass();
        this.value = value;
        this.params = params;
        // This is a linear search that stops at the first matching parameter, so any later "q"
        // entries are ignored. When nothing matches, the loop leaves obj as null.
        Iterator it = params.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (p05.V(((HeaderValueParam) obj).name, "q", true)) {
                break;
            }
        }
        HeaderValueParam qualityParam = (HeaderValueParam) obj;
        double quality = 1.0d;
        if (qualityParam != null) {
            String raw = qualityParam.value;
            if (raw != null) {
                // A null result from o05.R keeps the default weight of 1.0.
                Double parsed = o05.R(raw);
                if (parsed != null) {
                    double doubleValue = parsed.doubleValue();
                    // Both ends of the range are inclusive. A q of 0.5 gives 0.5, a q of 0 gives
                    // 0, and a q of 1.5 or -0.1 leaves the weight at 1.0.
                    if (0.0d <= doubleValue && doubleValue <= 1.0d) {
                        quality = doubleValue;
                    }
                }
            }
        }
        this.c = quality;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeaderValue)) {
            return false;
        }
        HeaderValue that = (HeaderValue) other;
        if (!pv1.h(this.value, that.value)) {
            return false;
        }
        if (!pv1.h(this.params, that.params)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The weight c is left out of the hash because it follows from params, which is already
        // hashed.
        return this.params.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HeaderValue(value=" + this.value + ", params=" + this.params + ')';
    }
}
