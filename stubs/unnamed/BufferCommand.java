// Stand-in for Compose's EditCommand (renamed): one change an input method makes to the editing buffer.
package unnamed;

public interface BufferCommand {
    /** Applies the change to buffer. */
    void apply(TextBuffer buffer);
}
