// Stand-in for a task bound to its holder and settings.
package unnamed;

public final class ConfiguredTask {
    public final ComponentHolder holder;
    public final TaskConfig config;
    public final byte kind;

    public ConfiguredTask(ComponentHolder holder, TaskConfig config, byte kind) {
        this.holder = holder;
        this.config = config;
        this.kind = kind;
    }
}
