// Stand-in for Compose animation's Fade transition settings.
package unnamed;

public class FadeSpec {
}
