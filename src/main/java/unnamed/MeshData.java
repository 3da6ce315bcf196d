/*
 * Holds a mesh name, its primitives list and the node extras map by reference, as passed, for the
 * GLB writer to read.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * One named mesh of a plate for the GLB writer: its primitives and the extras put on its node.
 */
public final class MeshData {
    public final String name;
    public final List primitives;
    public final Map extras;

    public MeshData(String name, List primitives, Map extras) {
        this.name = name;
        this.primitives = primitives;
        this.extras = extras;
    }
}
