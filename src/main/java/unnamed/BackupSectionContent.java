/*
 * Draws the backup actions into a row as a composable block. The folder button is always shown;
 * the off and backup-now buttons appear only while a folder is set. Clicks go to DispatchTask, to
 * an inline provider that clears the folder, and to ContextActionTask.
 */
package unnamed;

import android.content.Context;

/**
 * The auto-backup actions row: pick a folder ("Ordner wählen", or "Anderer Ordner" once one is
 * set), "Aus" to turn the backup off while a folder is set, and backup now, which is disabled
 * while a backup runs.
 */
public final class BackupSectionContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final ResultWrapper actions;
    public final String dir;
    public final boolean backupRunning;
    public final Context context;
    public final CoroutineElement scope;

    public BackupSectionContent(ResultWrapper actions, String dir, boolean backupRunning, Context context, CoroutineElement scope) {
        this.actions = actions;
        this.dir = dir;
        this.backupRunning = backupRunning;
        this.context = context;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Renderer renderer = (Renderer) composer;
        ComposeViews.button(new DispatchTask(actions, dir, (byte) 5), true, new LambdaImpl((Object) dir, (byte) 7), renderer);
        // dir is null when no folder is chosen, and then only the folder button is drawn.
        if (dir != null) {
            ValueProvider off = new ValueProvider() {
                @Override
                public Object get() {
                    // Storing a null folder is what switches the backup off.
                    ValueKind.graph.stores().setBackupFolder(null);
                    return kotlin.Unit.INSTANCE;
                }
            };
            ComposeViews.button(off, true, new ActionDispatcher((byte) 20), renderer);
            // Backup now is disabled while a backup runs and its label changes, so a second backup
            // cannot be started from this row.
            ComposeViews.button(new ContextActionTask(context, (byte) 6), !backupRunning,
                    backupRunning ? "Backup läuft …" : "Jetzt sichern", renderer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
