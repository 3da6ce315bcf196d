/*
 * Accumulates line geometry in growable float and int lists. count tracks segments, and ints holds
 * two vertex indices per segment.
 */
package unnamed;

/**
 * Extrusion segments of one object and tool: each segment adds its two end points as x,y,z floats
 * and their two vertex indices as a line pair.
 */
public final class LayerSegments {
    public int count;
    public final FloatList floats = new FloatList();
    public final IntList ints = new IntList();

    public LayerSegments() {
        ints.buffer = new int[16];
    }

    public void add(float x1, float y1, float x2, float y2, float z) {
        // Each vertex takes three floats, so the index is the float count divided by 3. Example:
        // after two segments there are 12 floats, so the next ends become vertices 4 and 5.
        int first = floats.size / 3;
        floats.add(x1);
        floats.add(y1);
        floats.add(z);
        floats.add(x2);
        floats.add(y2);
        floats.add(z);
        addIndex(first);
        addIndex(first + 1);
        count++;
    }

    private void addIndex(int index) {
        ints.ensureCapacity(ints.count + 1);
        ints.buffer[ints.count++] = index;
    }
}
