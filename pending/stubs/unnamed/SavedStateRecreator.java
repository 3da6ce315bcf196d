// Stand-in for a renamed library piece: SavedStateRecreator.
package unnamed;

public class SavedStateRecreator {
}
