package unnamed;

/** An AMS unit row as the store takes it (see AmsTraySlot). */
public interface SinkSpec {
}
