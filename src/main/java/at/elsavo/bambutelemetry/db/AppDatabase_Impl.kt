/*
 * Concrete subclass of AppDatabase that backs each abstract DAO accessor with a lazily built
 * implementation and answers the base class's configuration hooks. Each DAO implementation
 * receives this database in its constructor and is created on the first call of its accessor.
 * After that, the same instance is returned. The hooks describe the schema to the base class: an
 * open delegate, the table list, per-DAO converter lists and an empty auto-migration setup.
 */
package at.elsavo.bambutelemetry.db

import kotlin.reflect.KClass
import unnamed.AmsDao
import unnamed.AppDatabaseOpenDelegate
import unnamed.ConfigContext
import unnamed.DatabaseHolder2
import unnamed.EventDao
import unnamed.FileDao
import unnamed.JobDao
import unnamed.Migration
import unnamed.ModelDao
import unnamed.OpenDelegate
import unnamed.PrinterDao
import unnamed.SampleDao
import unnamed.SettingsDao
import unnamed.SpoolDao

class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls from several threads still
   * build only one FileDao_Impl. The other nine DAO fields follow the same pattern.
   */
  private val fileDaoLazy: Lazy<FileDao> = lazy {
    FileDao_Impl(this)
  }

  private val amsDaoLazy: Lazy<AmsDao> = lazy {
    AmsDao_Impl(this)
  }

  private val spoolDaoLazy: Lazy<SpoolDao> = lazy {
    SpoolDao_Impl(this)
  }

  private val printerDaoLazy: Lazy<PrinterDao> = lazy {
    PrinterDao_Impl(this)
  }

  private val modelDaoLazy: Lazy<ModelDao> = lazy {
    ModelDao_Impl(this)
  }

  private val eventDaoLazy: Lazy<EventDao> = lazy {
    EventDao_Impl(this)
  }

  private val settingsDaoLazy: Lazy<SettingsDao> = lazy {
    SettingsDao_Impl(this)
  }

  private val readingDaoLazy: Lazy<DatabaseHolder2> = lazy {
    SpoolReadingDao_Impl(this)
  }

  private val jobDaoLazy: Lazy<JobDao> = lazy {
    JobDao_Impl(this)
  }

  private val sampleDaoLazy: Lazy<SampleDao> = lazy {
    SampleDao_Impl(this)
  }

  /**
   * A new AppDatabaseOpenDelegate bound to this database is created on every call rather than
   * cached.
   */
  public override fun f(): OpenDelegate {
    val _openCallback: OpenDelegate = AppDatabaseOpenDelegate(this)
    return _openCallback
  }

  public override fun e(): ConfigContext {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // The seventeen table names follow the two maps. Both maps stay empty, so no shadow tables or
    // views are declared.
    return ConfigContext(this, _shadowTablesMap, _viewTables, "printers", "ams_units", "slots", "spools", "spool_positions", "spool_readings", "spool_usage", "samples", "ams_readings", "jobs", "models", "model_files", "plates", "events", "snapshots", "raw_files", "inventory_minimums")
  }

  public override fun j(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    // Every DAO interface is registered with an empty list, so none of them declares type
    // converters. LinkedHashMap keeps the registration order.
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    _typeConvertersMap.put(FileDao::class, listOf())
    _typeConvertersMap.put(AmsDao::class, listOf())
    _typeConvertersMap.put(SpoolDao::class, listOf())
    _typeConvertersMap.put(PrinterDao::class, listOf())
    _typeConvertersMap.put(ModelDao::class, listOf())
    _typeConvertersMap.put(EventDao::class, listOf())
    _typeConvertersMap.put(SettingsDao::class, listOf())
    _typeConvertersMap.put(DatabaseHolder2::class, listOf())
    _typeConvertersMap.put(JobDao::class, listOf())
    _typeConvertersMap.put(SampleDao::class, listOf())
    return _typeConvertersMap
  }

  public override fun i(): Set<KClass<*>> {
    // No auto-migration specs are declared, and d() likewise ignores the specs it is given and
    // returns an empty list.
    val _autoMigrationSpecsSet: MutableSet<KClass<*>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun d(autoMigrationSpecs: LinkedHashMap<KClass<*>, Any>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun sampleDao(): SampleDao = sampleDaoLazy.value

  public override fun spoolDao(): SpoolDao = spoolDaoLazy.value

  public override fun settingsDao(): SettingsDao = settingsDaoLazy.value

  public override fun amsDao(): AmsDao = amsDaoLazy.value

  public override fun jobDao(): JobDao = jobDaoLazy.value

  public override fun eventDao(): EventDao = eventDaoLazy.value

  public override fun printerDao(): PrinterDao = printerDaoLazy.value

  public override fun modelDao(): ModelDao = modelDaoLazy.value

  public override fun readingDao(): DatabaseHolder2 = readingDaoLazy.value

  public override fun fileDao(): FileDao = fileDaoLazy.value
}
