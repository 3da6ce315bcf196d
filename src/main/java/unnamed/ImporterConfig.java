/*
 * Holds one shared instance with no fields of its own.
 */
package unnamed;

/**
 * The 3MF importer's static companion; reading it makes sure the importer class is initialized.
 */
public final class ImporterConfig {
    public static final ImporterConfig INSTANCE = new ImporterConfig();
}
