// Stand-in for Ktor's single-name StringValues entry (renamed): the name and its value list.
package unnamed;

import java.util.AbstractMap;

public final class ValueMapEntry extends AbstractMap.SimpleImmutableEntry {
    public ValueMapEntry(NamedValues values) {
        super(values.name, values.values);
    }
}
