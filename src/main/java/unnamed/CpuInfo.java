/*
 * Reads the JVM's available processor count once, when the class initializes.
 */
package unnamed;

public abstract class CpuInfo {
    public static final int processors;
    static {
        Runtime runtime = Runtime.getRuntime();
        processors = runtime.availableProcessors();
    }
}
