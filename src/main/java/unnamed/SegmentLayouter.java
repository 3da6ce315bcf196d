/*
 * Splits a packed position against a packed range for line layout, using a base offset, line
 * spacing and indent fixed at construction. Each long packs two ints, read as the high 32 bits by
 * shifting and the low 32 bits by masking. splitRange may recurse once with nested set and limit
 * 0, and reports finished only if that nested call finishes.
 */
package unnamed;

public final class SegmentLayouter {
    public final LayoutConfig layout;
    public final long baseOffset;
    public final int lineSpacing;
    public final int indent;

    public SegmentLayouter(LayoutConfig layoutConfig, long baseOffset, int lineSpacing, int indent) {
        this.layout = layoutConfig;
        this.baseOffset = baseOffset;
        this.lineSpacing = lineSpacing;
        this.indent = indent;
    }

    public final AppHelpers placeLine(RangeResult rangeResult, boolean flag, int first, int second, int third, int fourth) {
        if (!rangeResult.finished) return null;
        this.layout.getClass();
        return null;
    }

    public final RangeResult splitRange(boolean flag, int limit, long position, PackedRange packedRange, int depth, int start, int extra, boolean nested, boolean trailing) {
        int total = start + extra;
        if (packedRange == null) {
            return new RangeResult(true, true);
        }
        long packed = packedRange.value;
        this.layout.getClass();
        // A null range, a depth of Integer.MAX_VALUE, or a position whose low half is below the
        // range's low half counts as finished. For example, low halves of 10 and 12 give -2, so
        // the call stops there.
        if (depth >= Integer.MAX_VALUE || (((int) (position & 4294967295L)) - ((int) (packed & 4294967295L))) < 0) {
            return new RangeResult(true, true);
        }
        // A limit of 0, or a limit below Integer.MAX_VALUE together with a position high half at
        // or past the range's high half, gives an unfinished result.
        if (limit == 0 || (limit < Integer.MAX_VALUE && ((int) (position >> 32)) - ((int) (packed >> 32)) >= 0)) {
            return new RangeResult(false, false);
        }
        if (nested) {
            return new RangeResult(true, true);
        }
        // The nested position pairs the base offset with the low half less indent and extra, and
        // the nested range lowers its high half by lineSpacing. Because that call passes limit 0,
        // it returns at the limit check unless its first check already marks it finished.
        RangeResult splitRange = splitRange(flag, 0, PackedRange.pack(Key2.toInt(this.baseOffset), (((int) (position & 4294967295L)) - this.indent) - extra), new PackedRange(PackedRange.pack(((int) (packed >> 32)) - this.lineSpacing, (int) (packed & 4294967295L))), depth + 1, total, 0, true, false);
        return new RangeResult(true, splitRange.finished);
    }
}
