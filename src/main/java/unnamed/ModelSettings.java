/*
 * Holds the parsed contents of the model settings file: part infos keyed by object id and the
 * plate entries in order.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/** What Metadata/model_settings.config holds: the objects by id and the plates with their objects. */
public final class ModelSettings {
    public final Map<String, PartInfo> partInfos;
    public final List<ObjectSetting> objectSettings;

    public ModelSettings(Map<String, PartInfo> partInfos, List<ObjectSetting> objectSettings) {
        this.partInfos = partInfos;
        this.objectSettings = objectSettings;
    }
}
