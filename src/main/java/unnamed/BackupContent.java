/*
 * A composable content block for the backup section. It keeps the values the section needs and, on
 * each invocation, builds a BackupStatusSection from them and runs it with the same composer and
 * change flags.
 */
package unnamed;

import android.content.Context;

/**
 * The auto-backup section's content: the backup status block (folder, last backup, last failure
 * and the actions), fed with the settings state and the folder launcher.
 */
public final class BackupContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Container settingsState;
    public final ManagedLauncher launcher;
    public final boolean backupActive;
    public final Context context;
    public final CoroutineElement scope;

    public BackupContent(Container settingsState, ManagedLauncher launcher, boolean backupActive, Context context, CoroutineElement scope) {
        this.settingsState = settingsState;
        this.launcher = launcher;
        this.backupActive = backupActive;
        this.context = context;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A fresh section is made on every call. It gets the launcher's wrapper, not the launcher
        // itself.
        return new BackupStatusSection(settingsState, launcher.wrapper, backupActive, context, scope).invoke(composer, changed);
    }
}
