// Stand-in for a renamed library class (ItemStateSource).
package unnamed;

public class ItemStateSource {
}
