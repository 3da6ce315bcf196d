// Stand-in for a renamed merged value producer chosen by kind; it also names the folder to list.
package unnamed;

public class ExecutorConfig implements NameResolver {
    public final byte kind;
    public Object directory;

    public ExecutorConfig(byte kind) {
        this.kind = kind;
    }

    public Object getDirectory() {
        return directory;
    }

    /** As a composition local's default factory: no value was provided for this local. */
    @Override
    public Object get() {
        throw new IllegalStateException("no value provided for ExecutorConfig kind " + kind);
    }
}
