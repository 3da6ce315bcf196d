// Stand-in for androidx.room.RoomDatabase.JournalMode (renamed).
package unnamed;

/**
 * Lacks Room's AUTOMATIC mode.
 */
public enum JournalMode {
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
