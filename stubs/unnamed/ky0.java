// Stand-in for a renamed Compose UI mode value handed to AlphaNode.
package unnamed;

public class ky0 {
}
