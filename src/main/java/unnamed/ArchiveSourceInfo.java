/*
 * An immutable pair that ArchiveBody hands, field by field, to the archive writer.
 */
package unnamed;

/** What an export archive records about its source: the app version and the appearance settings. */
public final class ArchiveSourceInfo {
    public final String appVersion;
    public final Appearance appearance;

    public ArchiveSourceInfo(String appVersion, Appearance appearance) {
        this.appVersion = appVersion;
        this.appearance = appearance;
    }
}
