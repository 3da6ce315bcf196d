/*
 * Batches edit operations before pushing them onto table.ops. Skips are counted, values are
 * buffered, and removals at one index are merged, so several calls can become one operation.
 * flushRemove calls flushPending first, so queued skips and inserts land ahead of the removal that
 * follows them. seekTo moves forward only and tracks the reached position in seekPos.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingWriter {
    public boolean started;
    public int seekPos;
    /**
     * Skips waiting to go out together as one SkipOp.
     */
    public int pendingSkips;
    public int removeLength;
    public final Renderer writer;
    public Table table;
    public final IntList2 pendingValues;
    public boolean implicitStart;
    public final ArrayList valueBuffer;
    /**
     * Start of the pending removal, or -1 when there is none; removeLength is its accumulated
     * length.
     */
    public int removeIndex;
    /**
     * removeOffset and removeCount are -1 when unset. They supply the three-argument RemoveRangeOp
     * when removeIndex is negative.
     */
    public int removeOffset;
    public int removeCount;

    public PendingWriter(Renderer writer, Table table) {
        this.writer = writer;
        this.table = table;
        this.pendingValues = new IntList2((byte)2);
        this.implicitStart = true;
        this.valueBuffer = new ArrayList<>();
        this.removeIndex = -1;
        this.removeOffset = -1;
        this.removeCount = -1;
    }

    /**
     * A pending removal is flushed first. A skip then drops the most recently buffered value if
     * one exists; otherwise it is counted.
     */
    public final void skipValue() {
        this.flushRemove();
        if(this.valueBuffer.isEmpty()) {
            ++this.pendingSkips;
        } else {
            ArrayList buffer = this.valueBuffer;
            buffer.remove(buffer.size() - 1);
        }

    }

    /**
     * Pushes one SkipOp carrying the skip count, then one InsertValuesOp whose first object
     * argument is an array copy of valueBuffer; both are then reset. Example: 2 skips and buffered
     * values a and b give SkipOp(2) followed by InsertValuesOp([a, b]).
     */
    public final void flushPending() {
        int skips = this.pendingSkips;
        if(skips > 0) {
            OperationStack ops = this.table.ops;
            ops.push(SkipOp.INSTANCE);
            // slot of the first int argument of the operation just pushed
            ops.intArgs[ops.intArgsSize - ops.opCodes[ops.opCodesSize - 1].intCount] = skips;
            this.pendingSkips = 0;
        }

        if(!this.valueBuffer.isEmpty()) {
            Table table = this.table;
            int size = this.valueBuffer.size();
            Object[] values = new Object[size];

            for(int index = 0; index < size; ++index) {
                values[index] = this.valueBuffer.get(index);
            }

            if(size != 0) {
                OperationStack ops = table.ops;
                ops.push(InsertValuesOp.INSTANCE);
                OperationArgs.setObject(ops, 0, values);
            }
            this.valueBuffer.clear();
        }

    }

    public final void flushRemove() {
        int length = this.removeLength;
        if(length > 0) {
            int index = this.removeIndex;
            if(index >= 0) {
                this.flushPending();
                OperationStack ops = this.table.ops;
                ops.push(RemoveOp.INSTANCE);
                // RemoveOp arguments are the index, then the length.
                int argIndex = ops.intArgsSize - ops.opCodes[ops.opCodesSize - 1].intCount;
                int[] intArgs = ops.intArgs;
                intArgs[argIndex] = index;
                intArgs[argIndex + 1] = length;
                this.removeIndex = -1;
            } else {
                int count = this.removeCount;
                int offset = this.removeOffset;
                this.flushPending();
                OperationStack ops = this.table.ops;
                ops.push(RemoveRangeOp.INSTANCE);
                // RemoveRangeOp arguments are the offset, the count, then the length.
                int argIndex = ops.intArgsSize - ops.opCodes[ops.opCodesSize - 1].intCount;
                int[] intArgs = ops.intArgs;
                intArgs[argIndex + 1] = count;
                intArgs[argIndex] = offset;
                intArgs[argIndex + 2] = length;
                this.removeOffset = -1;
                this.removeCount = -1;
            }

            this.removeLength = 0;
        }

    }

    /**
     * Example: seekPos 4 with a target of 10 pushes SeekOp(6) and sets seekPos to 10. A target
     * equal to seekPos pushes nothing.
     */
    public final void seekTo(boolean toEnd) {
        SeekInfo seekInfo = this.writer.seekInfo;
        int target;
        if(toEnd) {
            target = seekInfo.end;
        } else {
            target = seekInfo.start;
        }

        int distance = target - this.seekPos;
        if(distance < 0) {
            Errors.fail("Tried to seek backward");
        }

        if(distance > 0) {
            OperationStack ops = this.table.ops;
            ops.push(SeekOp.INSTANCE);
            ops.intArgs[ops.intArgsSize - ops.opCodes[ops.opCodesSize - 1].intCount] = distance;
            this.seekPos = target;
        }

    }

    /**
     * A length of zero or less is ignored. Calls at the same index merge: removeRange(3, 2) then
     * removeRange(3, 4) leave one pending removal of length 6 at 3, while a different index first
     * flushes the old one. The first call flushes nothing, since removeLength is still 0.
     */
    public final void removeRange(int index, int length) {
        if(length > 0) {
            boolean valid = false;
            if(index >= 0) {
                valid = true;
            }

            if(!valid) {
                Errors.fail("Invalid remove index " + index);
            }

            if(this.removeIndex != index) {
                this.flushRemove();
                this.removeIndex = index;
                this.removeLength += length;
            } else {
                this.removeLength += length;
            }
        }

    }

}
