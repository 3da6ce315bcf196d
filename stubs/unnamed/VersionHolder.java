// Stand-in for a renamed version value of a bundled library: the dotted version text (value) and its display form (versionString).
package unnamed;

public final class VersionHolder {
    public final String value;
    public final String versionString;

    public VersionHolder(String value) {
        this.value = value;
        this.versionString = value;
    }
}
