// Stand-in for the renamed Netty PlatformDependent version query; hands on to the real one.
package unnamed;

import io.netty.util.internal.PlatformDependent;

public final class PlatformInfo {
    private PlatformInfo() {
    }

    /** The major Java version the program runs on. */
    public static int javaVersion() {
        return PlatformDependent.javaVersion();
    }
}
