/*
 * Holder for one SourceNode, fixed at construction.
 */
package unnamed;

public final class SourceHolder {

    public final SourceNode source;

    public SourceHolder(SourceNode source) {
        this.source = source;
    }
}
