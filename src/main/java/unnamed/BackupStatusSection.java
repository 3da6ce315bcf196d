/*
 * Draws the backup settings section from the current BackupStatus held in backupState. It first
 * builds a line describing the target folder, or a prompt to choose one when no folder URI is set.
 * It then adds a last-backup line only when a positive timestamp exists, and a failure line in the
 * error colour only when lastError is set. Finally it lays out the action buttons through
 * BackupSectionContent. backupState is read again for each part, and a null status counts as no
 * folder, no backup and no error.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.format.DateUtils;

import java.util.Arrays;

public final class BackupStatusSection implements FlowSource {
    public final CoroutineElement scope;
    public final Container backupState;
    public final ResultWrapper actions;
    public final boolean autoBackupEnabled;
    public final Context context;

    public BackupStatusSection(Container backupState, ResultWrapper actions, boolean autoBackupEnabled, Context context, CoroutineElement scope) {
        this.backupState = backupState;
        this.actions = actions;
        this.autoBackupEnabled = autoBackupEnabled;
        this.context = context;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Renderer composer = (Renderer) p0;
        int changed = (Integer) p1;
        // Example: changed 2 gives (2 & 3) == 2, so shouldExecute receives false and the body may
        // be skipped.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            State2 state = this.backupState;
            String dir = null;
            BackupStatus current = (BackupStatus) state.getValue();
            // A null status leaves dir null, which selects the choose-a-folder prompt below.
            if (current != null) {
                dir = current.folderUri;
            }
            String displayPath;
            if (dir == null) {
                displayPath = "Aus. Ordner wählen (z. B. auf der microSD-Karte), dann sichert die App " + "täglich das Komplettarchiv.";
            } else {
                Object result;
                try {
                    Uri uri = Uri.parse(dir);
                    // A file: URI shows its path directly. Any other URI is read as a document
                    // tree, e.g. a tree id "primary:Backups" becomes "Interner Speicher/Backups".
                    if (Closeables.areEqual(uri.getScheme(), "file")) {
                        result = uri.getPath();
                    } else {
                        result = StringOps.replace(DocumentsContract.getTreeDocumentId(uri), "primary:", "Interner Speicher/");
                    }
                    // A null path is turned into an exception so the catch below takes the same
                    // fallback as a URI that cannot be parsed.
                    if (result == null) {
                        throw new NullPointerException();
                    }
                } catch (Throwable e) {
                    result = new ResultFailure(e);
                }
                // an unreadable folder uri is shown as stored
                String shownPath = (String) (result instanceof ResultFailure ? dir : result);
                // keepDays is read from a fresh getValue. If that returns null, String.valueOf
                // yields the text "null" inside the sentence.
                BackupStatus latest = (BackupStatus) state.getValue();
                displayPath = "Täglich nach: " + shownPath + " · die letzten "
                        + String.valueOf(latest != null ? Integer.valueOf(latest.keepDays) : null) + " Tage bleiben";
            }
            LocalKey typographyLocal = TypographyLocal.current;
            Dialog.showText(displayPath, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typographyLocal)).bodyStyle, composer, 0, 0, 131070);
            {
                BackupStatus lastBackup = (BackupStatus) state.getValue();
                // A lastBackupAt of zero or less counts as no backup. The empty replace group with
                // its own key keeps both branches structurally distinct.
                if (lastBackup == null || lastBackup.lastBackupAt <= 0L) {
                    lastBackup = null;
                }
                if (lastBackup == null) {
                    composer.startReplaceGroup(1489972430);
                    composer.endReplaceGroup(false);
                } else {
                    composer.startReplaceGroup(1489972431);
                    String relative = DateUtils.getRelativeTimeSpanString(
                            lastBackup.lastBackupAt, System.currentTimeMillis(), 60000L).toString();
                    String backupName = lastBackup.lastBackupName;
                    // Example: a lastBackupSize of 2,500,000 divided by 1E06 gives 2.5, formatted
                    // with one decimal in the default locale.
                    String size = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(lastBackup.lastBackupSize / 1E06)}, 1));
                    // Produces "Letztes Backup: <relative> · <name> · <size> MB".
                    Dialog.showText(StringConcat.join3(StringConcat.join5("Letztes Backup: ", relative, " · ", backupName, " · "), size, " MB"), null, 0L, 0L, 0L, 0L,
                            0, false, 0, 0, ((TypographySet) composer.consume(typographyLocal)).bodyStyle, composer, 0, 0, 131070);
                    composer.endReplaceGroup(false);
                }
            }
            {
                BackupStatus failed = (BackupStatus) state.getValue();
                // Only a non-null lastError shows the failure line. lastFailureAt is used as
                // stored, with no positivity check.
                if (failed == null || failed.lastError == null) {
                    failed = null;
                }
                if (failed == null) {
                    composer.startReplaceGroup(1490207193);
                    composer.endReplaceGroup(false);
                } else {
                    composer.startReplaceGroup(1490207194);
                    String failureText = "Fehlgeschlagen "
                            + DateUtils.getRelativeTimeSpanString(failed.lastFailureAt, System.currentTimeMillis(), 60000L).toString()
                            + ": " + failed.lastError;
                    TextStyleSpec style = ((TypographySet) composer.consume(typographyLocal)).bodyStyle;
                    // The text colour is taken from the error entry of the current colour palette
                    // instead of the default.
                    Dialog.showText(failureText, null, ((ColorPalette) composer.consume(ColorSchemeLocal.current)).error, 0L, 0L, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                    composer.endReplaceGroup(false);
                }
            }
            // dir is passed on as read above, so BackupSectionContent also receives null when no
            // folder is set.
            Flows.arrange(null, new SpacedArrangement(12.0F, new ArrangementAlign((byte) 0)), new SpacedArrangement(8.0F, new ArrangementAlign((byte) 0)), null, 0, 0,
                    Lambdas.composable(1940509904, new BackupSectionContent(this.actions, dir, this.autoBackupEnabled, this.context, this.scope), composer), composer, 1573296, 57);
        }
        return SuspendResult.INSTANCE;
    }
}
