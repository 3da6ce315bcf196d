/*
 * Plain value pairing a plate number with the ids of the objects on it.
 */
package unnamed;

import java.util.List;

/** A plate in Metadata/model_settings.config: its plater id and the object ids placed on it. */
public final class ObjectSetting {
    public final int id;
    public final List<String> keys;

    public ObjectSetting(int id, List<String> keys) {
        this.id = id;
        this.keys = keys;
    }
}
