// Stand-in for Compose animation's ChangeSize transition settings.
package unnamed;

public class ChangeSizeSpec {
}
