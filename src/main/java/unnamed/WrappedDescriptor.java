/*
 * DescriptorBase that delegates only its container and schema to the wrapped SourceDescriptor.
 * Otherwise it reports fixed values: no name, VALUE kind, arity zero, and not inline, hidden or
 * synthetic.
 */
package unnamed;

public final class WrappedDescriptor extends DescriptorBase {
    public final SourceDescriptor source;

    public WrappedDescriptor(SourceDescriptor owner) {
        super();
        this.source = owner;
    }

    @Override
    public final Container getContainer() {
        return this.source;
    }

    @Override
    public final LongRange getSchema() {
        // Reads the source's cache on every call, so it reflects the current value.
        return this.source.getCache();
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final Kind getKind() {
        return Kind.VALUE;
    }

    @Override
    public final int getArity() {
        return 0;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isHidden() {
        return false;
    }

    @Override
    public final boolean isSynthetic() {
        return false;
    }
}
