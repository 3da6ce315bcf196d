package unnamed;

/**
 * The settings values the settings sections read from the settings flow: whether the local API
 * and dashboard are reachable from the network (enabled) and the capture section's number
 * (0 or less for none).
 */
public final class SettingsSnapshot {
    public final boolean enabled;
    public final int number;

    public SettingsSnapshot(boolean enabled, int number) {
        this.enabled = enabled;
        this.number = number;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SettingsSnapshot)) {
            return false;
        }
        SettingsSnapshot that = (SettingsSnapshot) other;
        return enabled == that.enabled && number == that.number;
    }

    @Override
    public int hashCode() {
        return (enabled ? 31 : 0) + number;
    }

    @Override
    public String toString() {
        return "SettingsSnapshot(enabled=" + enabled + ", number=" + number + ")";
    }
}
