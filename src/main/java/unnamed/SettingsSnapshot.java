/*
 * Combines two settings values with the inherited BackupStatus fields into one value object.
 * equals and hashCode cover all nine fields, so two snapshots read from the same preferences
 * compare equal. That equality is what lets a distinct-until-changed flow skip re-emitting
 * unchanged settings.
 */
package unnamed;

import java.util.Objects;

/**
 * The settings values the settings sections read from the settings flow: whether the local API
 * and dashboard are reachable from the network (enabled), the capture section's number
 * (0 or less for none) and the auto-backup status it shares with BackupStatus.
 */
public final class SettingsSnapshot extends BackupStatus {
    public final boolean enabled;
    public final int number;

    public SettingsSnapshot(boolean enabled, int number) {
        // Short form: no backup folder, the default keep count of 7, and zero or null for every
        // last-run field.
        this(enabled, number, null, SettingsStores.DEFAULT_KEEP_DAYS, 0L, null, 0L, null, 0L);
    }

    public SettingsSnapshot(boolean enabled, int number, String folderUri, int keepDays, long lastBackupAt,
                            String lastBackupName, long lastBackupSize, String lastError, long lastFailureAt) {
        super(folderUri, keepDays, lastBackupAt, lastBackupName, lastBackupSize, lastError, lastFailureAt);
        this.enabled = enabled;
        this.number = number;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SettingsSnapshot)) {
            return false;
        }
        SettingsSnapshot that = (SettingsSnapshot) other;
        // Compares field by field. Nullable strings go through Objects.equals, so two nulls count
        // as equal.
        return enabled == that.enabled && number == that.number && Objects.equals(folderUri, that.folderUri)
                && keepDays == that.keepDays && lastBackupAt == that.lastBackupAt
                && Objects.equals(lastBackupName, that.lastBackupName) && lastBackupSize == that.lastBackupSize
                && Objects.equals(lastError, that.lastError) && lastFailureAt == that.lastFailureAt;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the nine fields equals compares, so equal snapshots always give equal
        // hashes.
        return Objects.hash(enabled, number, folderUri, keepDays, lastBackupAt, lastBackupName, lastBackupSize,
                lastError, lastFailureAt);
    }

    @Override
    public String toString() {
        // Leaves out the last backup name, size and failure time.
        return "SettingsSnapshot(enabled=" + enabled + ", number=" + number + ", folderUri=" + folderUri
                + ", keepDays=" + keepDays + ", lastBackupAt=" + lastBackupAt + ", lastError=" + lastError + ")";
    }
}
