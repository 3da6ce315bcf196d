/*
 * Modifier node that prints itself as the fixed tag "<Head>".
 */
package unnamed;

public final class HeadTag extends ModifierNode {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
