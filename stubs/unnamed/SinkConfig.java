// Stand-in for a renamed log sink configuration (kind 14: the app's default sink, messages at INFO and above).
package unnamed;

public final class SinkConfig {
    public final byte kind;
    public final int minPriority;

    public SinkConfig(byte kind) {
        this.kind = kind;
        this.minPriority = android.util.Log.INFO;
    }
}
