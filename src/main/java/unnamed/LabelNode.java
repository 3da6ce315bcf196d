/*
 * Holds label text in a modifier node that returns itself as its parent data for any density.
 */
package unnamed;

public final class LabelNode extends ModifierNode implements ParentDataProvider {
    public String text;

    @Override
    public final Object getSelf(Object density) {
        return this;
    }
}
