/*
 * A three-argument function that draws the replay button's label through Labels.text, and the
 * running flag alone picks the text.
 */
package unnamed;

/** The replay start button's label (kind 0): "Replay läuft …" while a replay is queued or running, else "Replay starten". */
public final class ReplayStatus implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final byte kind;
    public final boolean running;

    public ReplayStatus(byte kind, boolean running) {
        this.kind = kind;
        this.running = running;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Only composer is used, cast to Renderer. The scope and changed arguments are not read.
        Labels.text(running ? "Replay läuft …" : "Replay starten", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null,
                (Renderer) composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
