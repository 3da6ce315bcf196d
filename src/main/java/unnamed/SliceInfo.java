/*
 * Immutable pair of values describing a read model; both are set once in the constructor.
 */
package unnamed;

import java.util.Map;

/** The metadata of 3D/3dmodel.model and whether the model holds geometry of its own. */
public final class SliceInfo {
    public final Map<String, String> metadata;
    public final boolean hasDefaultPlate;

    public SliceInfo(Map<String, String> metadata, boolean hasDefaultPlate) {
        this.metadata = metadata;
        this.hasDefaultPlate = hasDefaultPlate;
    }
}
