/*
 * Plain value; name and extruder may each be null.
 */
package unnamed;

/** An object in Metadata/model_settings.config: its name and extruder. */
public final class PartInfo {
    public final String name;
    public final Integer extruder;

    public PartInfo(String name, Integer extruder) {
        this.name = name;
        this.extruder = extruder;
    }
}
