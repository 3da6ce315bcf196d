// Stand-in for a Compose placeable/rectangle result type.
package unnamed;

public class Rect2 {
}
