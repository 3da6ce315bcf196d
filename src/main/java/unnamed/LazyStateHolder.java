/*
 * Holds one shared mutable state, created once at class load from an InitialStateFactory.
 */
package unnamed;

public abstract class LazyStateHolder implements StateProvider {
    public static final MutableValueState DEFAULT_STATE = ValueHolder2.of(new InitialStateFactory(0));
}
