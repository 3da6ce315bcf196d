/*
 * Text-buffer command that removes a given number of code points before and after the selection
 * without splitting a surrogate pair. The constructor rejects negative counts. apply measures each
 * side in UTF-16 units, clamped to the buffer's ends, then deletes the range after the selection
 * before the range ahead of it.
 */
package unnamed;

public final class DeleteSurroundingCodePoints implements BufferCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingCodePoints(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        boolean valid;
        // Zero on either side is allowed and deletes nothing on that side.
        if (lengthBeforeCursor >= 0 && lengthAfterCursor >= 0) {
            valid = true;
        } else {
            valid = false;
        }
        if (!valid) {
            Checks.illegalArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    // Counts a surrogate pair as one code point on each side of the cursor, then deletes both ranges.
    @Override
    public final void apply(TextBuffer buffer) {
        // before counts the UTF-16 units to remove left of selectionStart; e.g. text a plus an
        // emoji with the cursor at 3 and one code point requested: units 1 and 2 form a surrogate
        // pair, so before becomes 2.
        int before = 0;
        for (int step = 0; step < this.lengthBeforeCursor; ++step) {
            int next = before + 1;
            int start = buffer.selectionStart;
            // Near the start of the text the count is clamped to every unit before the cursor, and
            // the loop stops.
            if (start <= next) {
                before = start;
                break;
            }

            char high = buffer.charAt(start - next - 1);
            char low = buffer.charAt(buffer.selectionStart - next);
            if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                before += 2;
            } else {
                before = next;
            }
        }

        int after = 0;
        for (int step = 0; step < this.lengthAfterCursor; ++step) {
            int next = after + 1;
            int end = buffer.selectionEnd;
            GapText text = buffer.text;
            // At or near the end the count becomes all units after selectionEnd; e.g. length 5,
            // selectionEnd 3, two code points without surrogates: step 0 gives 1, step 1 hits 3 +
            // 2 >= 5 and gives 2.
            if (end + next >= text.length()) {
                after = text.length() - buffer.selectionEnd;
                break;
            }

            char high = buffer.charAt(buffer.selectionEnd + next - 1);
            char low = buffer.charAt(buffer.selectionEnd + next);
            if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                after += 2;
            } else {
                after = next;
            }
        }

        // Deleting after the selection first leaves positions before it in place, so the second
        // delete still uses valid start offsets.
        int end = buffer.selectionEnd;
        buffer.delete(end, after + end);
        int start = buffer.selectionStart;
        buffer.delete(start - before, start);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeleteSurroundingCodePoints)) {
            return false;
        } else {
            DeleteSurroundingCodePoints command = (DeleteSurroundingCodePoints)other;
            if (this.lengthBeforeCursor != command.lengthBeforeCursor) {
                return false;
            } else {
                return this.lengthAfterCursor == command.lengthAfterCursor;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.lengthBeforeCursor * 31 + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=");
        builder.append(this.lengthBeforeCursor);
        builder.append(", lengthAfterCursor=");
        builder.append(this.lengthAfterCursor);
        builder.append(")");
        return builder.toString();
    }
}
