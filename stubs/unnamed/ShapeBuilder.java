// Stand-in for the renamed shape factory a cached draw calls: the circle of a radius centred in the drawing area.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class ShapeBuilder {
    private ShapeBuilder() {
    }

    /**
     * A unit circle scaled to radius, with its origin at the centre of the scope's drawing area
     * (width and height unpacked from the packed size).
     */
    public static ShapeData build(RequestScope scope, float radius) {
        long size = scope.params.packedSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        return new ShapeData("circle", width / 2.0F, height / 2.0F, radius, radius, 0.0F, 0.0F, 0.0F,
                Collections.emptyList(), new ArrayList());
    }
}
