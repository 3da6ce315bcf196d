/*
 * Groups the material type, colour hex string and tag id that one tray reports, stored exactly as
 * they are passed in.
 */
package unnamed;

/** The filament a tray reports: material type, colour and the RFID tag. */
public final class FilamentInfo {
    public final String materialType;
    public final String colorHex;
    public final String tagUid;

    public FilamentInfo(String materialType, String colorHex, String tagUid) {
        this.materialType = materialType;
        this.colorHex = colorHex;
        this.tagUid = tagUid;
    }
}
