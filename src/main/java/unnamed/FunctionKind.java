/*
 * Lists four function kinds plus UNKNOWN, and keeps one shared ParserFactory.
 */
package unnamed;

public enum FunctionKind {
    Function,
    SuspendFunction,
    KFunction,
    KSuspendFunction,
    UNKNOWN;

    public static final ParserFactory FACTORY = new ParserFactory(
            (byte)((byte)25)
    );
}
