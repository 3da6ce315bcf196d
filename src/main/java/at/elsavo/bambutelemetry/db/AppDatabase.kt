/*
 * Abstract database type with one abstract accessor per DAO, ten in all, which AppDatabase_Impl
 * overrides. The companion exposes the hand-written schema migrations as a static Java field.
 */
package at.elsavo.bambutelemetry.db

import unnamed.AmsDao
import unnamed.DatabaseHolder2
import unnamed.EventDao
import unnamed.FileDao
import unnamed.JobDao
import unnamed.Migration
import unnamed.ModelDao
import unnamed.PrinterDao
import unnamed.RoomDatabase
import unnamed.SampleDao
import unnamed.SchemaMigration
import unnamed.SettingsDao
import unnamed.SpoolDao

/**
 * Lokale Telemetrie-Datenbank.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun printerDao(): PrinterDao
    abstract fun amsDao(): AmsDao
    abstract fun spoolDao(): SpoolDao
    /**
     * Unlike its neighbours, the reading accessor's declared type is DatabaseHolder2. The subclass
     * backs it with SpoolReadingDao_Impl.
     */
    abstract fun readingDao(): DatabaseHolder2
    abstract fun jobDao(): JobDao
    abstract fun modelDao(): ModelDao
    abstract fun fileDao(): FileDao
    abstract fun eventDao(): EventDao
    abstract fun settingsDao(): SettingsDao
    abstract fun sampleDao(): SampleDao

    companion object {
        // Schema-Migrationen v1 -> v2 und v2 -> v3
        @JvmField
        val MIGRATIONS: Array<Migration> = arrayOf(SchemaMigration(1, 2, 10), SchemaMigration(2, 3, 11))
    }
}
