package unnamed;

/** The companion object of {@link Plate}. */
public final class PlateCompanion {
}
