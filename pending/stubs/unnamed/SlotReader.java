// Stand-in for a renamed library piece: SlotReader.
package unnamed;

public class SlotReader {
}
