/*
 * An immutable snapshot of the auto-backup state. The two getters expose folderUri and keepDays
 * under the names the backup worker reads.
 */
package unnamed;

/**
 * The auto-backup part of the app settings: the chosen folder (a document-tree or file URI, null
 * when off), how many days of archives are kept, and the last run's outcome (time, archive name and
 * size of the last success; time and message of the last failure, the message null after a success).
 */
public class BackupStatus {
    public final String folderUri;
    public final int keepDays;
    public final long lastBackupAt;
    public final String lastBackupName;
    public final long lastBackupSize;
    public final String lastError;
    public final long lastFailureAt;

    public BackupStatus(String folderUri, int keepDays, long lastBackupAt, String lastBackupName, long lastBackupSize,
                        String lastError, long lastFailureAt) {
        this.folderUri = folderUri;
        this.keepDays = keepDays;
        this.lastBackupAt = lastBackupAt;
        this.lastBackupName = lastBackupName;
        this.lastBackupSize = lastBackupSize;
        this.lastError = lastError;
        this.lastFailureAt = lastFailureAt;
    }

    /** The backup folder's tree URI, or null when none is chosen (folderUri under the worker's name). */
    public String getBackupUri() {
        // Returns folderUri as is, so null tells the caller no folder is set.
        return folderUri;
    }

    /** How many backup archives are kept (keepDays under the worker's name). */
    public int getBackupKeepCount() {
        // Returns keepDays unchanged, so the worker's keep count is the same number as this
        // setting.
        return keepDays;
    }
}
