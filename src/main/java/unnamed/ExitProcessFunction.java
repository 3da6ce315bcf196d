/*
 * Wraps System.exit as a one-argument callback: invoke takes a Number and exits the JVM with its
 * int value.
 */
package unnamed;

public final class ExitProcessFunction extends ReferenceFunction implements Callback2 {
    public static final ExitProcessFunction exitProcess = new ExitProcessFunction(ProcessExit.class, "exitProcess", "exitProcess(I)Ljava/lang/Void;", 9);

    public ExitProcessFunction(Class owner, String name, String signature, int i) {
        super(owner, name, signature, i);
    }

    @Override // unnamed.Callback2
    public final Object invoke(Object obj) {
        System.exit(((Number) obj).intValue());
        // Runs only if System.exit returns, which it is not meant to do; the throw also satisfies
        // the Object return type.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
