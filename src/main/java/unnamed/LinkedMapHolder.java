/*
 * A BaseHolder that keeps an insertion-ordered map in entries.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapHolder extends BaseHolder {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
