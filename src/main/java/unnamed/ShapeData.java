/*
 * Immutable shape node holding a name, seven float values, a points list and a segments list,
 * iterable through ChildIterator. equals and hashCode cover every field, so two shapes match only
 * when all ten agree.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ShapeData
extends ShapeNode
implements Iterable,
Indexed {
    public final String name;
    public final float originX;
    public final float originY;
    public final float scaleX;
    public final float scaleY;
    public final float rotation;
    public final float depth;
    public final float weight;
    public final List points;
    public final ArrayList segments;

    /**
     * Both lists are stored as passed rather than copied, so later changes made by the caller show
     * through equals and hashCode.
     */
    public ShapeData(String string, float f, float f2, float f3, float f4, float f5, float f6, float f7, List list, ArrayList arrayList) {
        this.name = string;
        this.originX = f;
        this.originY = f2;
        this.scaleX = f3;
        this.scaleY = f4;
        this.rotation = f5;
        this.depth = f6;
        this.weight = f7;
        this.points = list;
        this.segments = arrayList;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || !(object instanceof ShapeData)) return false;
        ShapeData shapeData = (ShapeData)object;
        if (!pv1.h(this.name, shapeData.name)) return false;
        // Floats compare with !=, so a NaN field makes two distinct instances unequal, while 0.0f
        // and -0.0f count as equal.
        if (this.originX != shapeData.originX) return false;
        if (this.originY != shapeData.originY) return false;
        if (this.scaleX != shapeData.scaleX) return false;
        if (this.scaleY != shapeData.scaleY) return false;
        if (this.rotation != shapeData.rotation) return false;
        if (this.depth != shapeData.depth) return false;
        if (this.weight != shapeData.weight) return false;
        if (!pv1.h(this.points, shapeData.points)) return false;
        // segments is compared with ArrayList.equals, element by element in order.
        if (this.segments.equals(shapeData.segments)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the name times 31 and folds in each float from originX to weight
        // through Strings.mixFloat, then points through StringFormat.mixHash, and finally adds the
        // segments hash.
        int n = this.name.hashCode();
        return this.segments.hashCode() + StringFormat.mixHash(this.points, Strings.mixFloat(this.weight, Strings.mixFloat(this.depth, Strings.mixFloat(this.rotation, Strings.mixFloat(this.scaleY, Strings.mixFloat(this.scaleX, Strings.mixFloat(this.originY, Strings.mixFloat(this.originX, n * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final Iterator iterator() {
        return new ChildIterator(this);
    }
}
