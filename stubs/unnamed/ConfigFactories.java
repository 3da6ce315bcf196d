// Stand-in for the renamed configuration factory of Ktor's PartialContent plugin.
package unnamed;

public final class ConfigFactories {
    private ConfigFactories() {
    }

    /** PartialContent's createConfiguration: a new configuration (at most 10 ranges a request). */
    public static final dh1 PARTIAL_CONTENT = PartialContentConfig::new;
}
