/*
 * Forwards each call to a fresh ActionDispatcher of the same kind, so the label shown here always
 * matches that dispatcher's branch.
 */
package unnamed;

/**
 * A ComposableSingletons label lambda under the name the main screen and the theme file use: the
 * label of ActionDispatcher's branch with the same id (4 "Ausnahme erlauben", 5 "App-Info",
 * 6 "Schließen").
 */
public final class ContentLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final byte kind;

    public ContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Scope, composer and changed flags pass through unchanged.
        return new ActionDispatcher(kind).invoke(scope, composer, changed);
    }
}
