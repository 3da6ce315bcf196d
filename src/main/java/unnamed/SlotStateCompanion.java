package unnamed;

/** The companion of SlotState. */
public final class SlotStateCompanion {
}
