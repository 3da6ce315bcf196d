/*
 * Pairs the plate's object list with the chosen build ids; both lists are kept as passed, with no
 * copy or check.
 */
package unnamed;

import java.util.List;

/**
 * What to read from a 3MF for one plate: the named objects of the plate (ObjectInfo) and the
 * build object ids to include (empty means every printable item).
 */
public final class ModelFile {
    public final List objectInfos;
    public final List selectedIds;

    public ModelFile(List objectInfos, List selectedIds) {
        this.objectInfos = objectInfos;
        this.selectedIds = selectedIds;
    }
}
