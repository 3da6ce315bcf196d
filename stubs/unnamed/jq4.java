// Stand-in for a renamed holder of the engine's shutdown hook switch: a is true unless the
// "io.ktor.server.engine.ShutdownHook" system property is set to false.
package unnamed;

public final class jq4 {
    private jq4() {
    }

    public static final boolean a = !"false".equalsIgnoreCase(System.getProperty("io.ktor.server.engine.ShutdownHook", "true"));
}
