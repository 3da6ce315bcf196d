/*
 * Static alignment tables plus a helper that unpacks a padding long. alignmentMap keys eight
 * EdgeAlignments values by single-bit flags 1 to 128. alignmentArray lists nine values in a
 * separate order. applyPadding passes the four unpacked values to the scope's start, top, bottom
 * and end rulers.
 */
package unnamed;

public abstract class LayoutPaddings {
    public static final IntKeyMap alignmentMap;
    public static final EdgeType[] alignmentArray;

    static {
        IntKeyMap map = new IntKeyMap(8);
        EdgeTypeValue center = EdgeAlignments.center;
        map.put(1, center);
        EdgeTypeValue bottom = EdgeAlignments.bottom;
        map.put(2, bottom);
        EdgeTypeValue start = EdgeAlignments.start;
        map.put(4, start);
        EdgeTypeValue end = EdgeAlignments.end;
        map.put(8, end);
        EdgeTypeValue top = EdgeAlignments.top;
        map.put(16, top);
        EdgeTypeValue bottomStart = EdgeAlignments.bottomStart;
        map.put(32, bottomStart);
        EdgeTypeValue topStart = EdgeAlignments.topStart;
        map.put(64, topStart);
        EdgeTypeValue bottomEnd = EdgeAlignments.bottomEnd;
        map.put(128, bottomEnd);
        alignmentMap = map;
        // The array order differs from the map's bit order, and topEnd appears only in the array,
        // so array indices and map keys cannot be converted into each other.
        alignmentArray = new EdgeType[]{center, bottom, start, topStart, top, bottomStart, end, EdgeAlignments.topEnd, bottomEnd};
    }

    // padding packs four 16-bit values into one long; -1L means none
    public static final void applyPadding(RulerScope scope, RectRuler props, long padding, int maxX, int maxY) {
        if (!PackedValues.equal(padding, -1L)) {
            // Example: 0x0001000200030004L gives start 1 and top 2, bottom maxX - 3, and end maxY
            // - 4. The lower two fields are subtracted from maxX and maxY respectively.
            scope.provide(props.start, (int) ((padding >>> 48) & 0xffffL));
            scope.provide(props.top, (int) ((padding >>> 32) & 0xffffL));
            scope.provide(props.bottom, maxX - ((int) ((padding >>> 16) & 0xffffL)));
            scope.provide(props.end, maxY - ((int) (padding & 0xffffL)));
        }
    }
}
