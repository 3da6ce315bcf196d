package unnamed;

import java.util.Objects;

/** An object placed on a plate: its id in the 3MF, its name and the extruder it prints with. */
public final class PlateObject {
    public final String id;
    public final String name;
    public final Integer extruder;

    public PlateObject(String id, String name, Integer extruder) {
        this.id = id;
        this.name = name;
        this.extruder = extruder;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PlateObject)) {
            return false;
        }
        PlateObject that = (PlateObject) other;
        return Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(extruder, that.extruder);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, extruder);
    }

    @Override
    public String toString() {
        return "PlateObject(id=" + id + ", name=" + name + ", extruder=" + extruder + ")";
    }
}
