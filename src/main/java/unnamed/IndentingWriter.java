/*
 * Pretty-prints output by tracking a nesting level: enable and onEnd move the level, and disable
 * starts a new line indented by the codec's indent string once per level. reset consumes a pending
 * flag without writing; otherwise it breaks the line like disable.
 */
package unnamed;

public final class IndentingWriter extends OutputComposer {
    public int level;
    public final JsonCodec style;

    public IndentingWriter(TextSink writer, JsonCodec style) {
        super(writer);
        this.style = style;
    }

    @Override
    public final void enable() {
        this.flag = true;
        this.level++;
    }

    @Override
    public final void disable() {
        this.flag = false;
        TextSink sink = (TextSink) this.writer;
        sink.write("\n");
        int level = this.level;
        // For example, level 2 with a two-space indent writes a newline followed by four spaces.
        for (int i = 0; i < level; i++) {
            sink.write(this.style.options.indent);
        }
    }

    @Override
    public final void reset() {
        boolean z = this.flag;
        if (z) {
            this.flag = false;
        } else {
            disable();
        }
    }

    @Override
    public final void onStart() {
        writeChar(' ');
    }

    @Override
    public final void onEnd() {
        this.level--;
    }
}
