// Stand-in for the renamed MQTT client's user properties list.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class PropertyList {
    public static final PropertyList EMPTY = new PropertyList(Collections.emptyList());

    /** The properties, in packet order. */
    public final List properties;

    public PropertyList(List properties) {
        this.properties = properties;
    }
}
