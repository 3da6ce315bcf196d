// Stand-in for a renamed library piece: CapturedTypeShape.
package unnamed;

public class CapturedTypeShape {
}
