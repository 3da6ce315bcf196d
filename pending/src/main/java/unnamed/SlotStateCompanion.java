package unnamed;

public class SlotStateCompanion {
}
