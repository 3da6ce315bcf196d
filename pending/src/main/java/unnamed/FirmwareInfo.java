package unnamed;

/** A firmware module a printer reports (get_version): name, type, version, checksum and URL. */
public final class FirmwareInfo {
    public final String name;
    public final String version;
    public final String checksum;
    public final String url;
    public final String type;

    public FirmwareInfo(String name, String version, String checksum, String url, String type) {
        this.name = name;
        this.version = version;
        this.checksum = checksum;
        this.url = url;
        this.type = type;
    }
}
