// Stand-in for the renamed HiveMQ enhanced-auth settings of a client.
package unnamed;

public final class AuthSettings {
    public final Object mechanism;

    public AuthSettings(Object mechanism) {
        this.mechanism = mechanism;
    }
}
