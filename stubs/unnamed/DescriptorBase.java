// Stand-in for the renamed kotlinx.serialization descriptor base that WrappedDescriptor extends: the getters it overrides
// (its schema is named KClassCache, the build's alias of LongRange).
package unnamed;

public abstract class DescriptorBase {
    public abstract Container getContainer();

    public abstract LongRange getSchema();

    public abstract String getName();

    public abstract Kind getKind();

    public abstract int getArity();

    public abstract boolean isInline();

    public abstract boolean isHidden();

    public abstract boolean isSynthetic();
}
