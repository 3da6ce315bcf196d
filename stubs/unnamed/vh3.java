// Stand-in for a renamed merged helper: Room's statement helper (SQLiteStatementUtil) and Compose's TextRange factory c.
package unnamed;

public final class vh3 {

    private vh3() {
    }

    /** Index of the named result column; throws when the statement has no such column. */
    public static int p(rf4 statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist");
    }

    /** TextRange(start, end): the range packed in a long, start in the high 32 bits and end in the low 32 bits. */
    public static long c(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** The context's animation duration scale (MotionDurationScale.scaleFactor), 1 when it has none. */
    public static float q(kotlin.coroutines.CoroutineContext context) {
        androidx.compose.ui.MotionDurationScale scale = (androidx.compose.ui.MotionDurationScale) context.get(androidx.compose.ui.MotionDurationScale.Key);
        return scale != null ? scale.getScaleFactor() : 1f;
    }
}
