// Stand-in for Compose UI's DrawModifierNode (renamed): a modifier node that draws.
package unnamed;

public interface i11 {
    /** draw */
    void N(dc2 drawScope);
}
