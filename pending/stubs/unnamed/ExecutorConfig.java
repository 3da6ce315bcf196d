// Stand-in for a renamed merged value producer chosen by kind; it also names the folder to list.
package unnamed;

public class ExecutorConfig {
    public final byte kind;
    public Object directory;

    public ExecutorConfig(byte kind) {
        this.kind = kind;
    }

    public Object getDirectory() {
        return directory;
    }
}
