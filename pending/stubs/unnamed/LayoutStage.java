// Stand-in for a renamed library piece: LayoutStage.
package unnamed;

public class LayoutStage {
}
