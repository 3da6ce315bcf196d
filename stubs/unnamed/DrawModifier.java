// Stand-in for Compose UI's DrawModifierNode (renamed): a modifier node that draws around its content.
package unnamed;

public interface DrawModifier {
    void draw(DrawScope drawScope);
}
