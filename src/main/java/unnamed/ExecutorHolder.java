/*
 * Holds two shared static factories, created once when the class loads.
 */
package unnamed;

public abstract class ExecutorHolder {
   public static final ValueDescriptorFactory executor = new ValueDescriptorFactory(new ExecutorConfig((byte) 8), (byte) 1);
   public static final HrFactory defaultSettings = new HrFactory();
}
