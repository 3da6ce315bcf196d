// Stand-in glue: a real Kotlin CoroutineContext seen as the renamed CoroutineContext.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class KotlinContext implements CoroutineContext {
    public final kotlin.coroutines.CoroutineContext delegate;

    private KotlinContext(kotlin.coroutines.CoroutineContext delegate) {
        this.delegate = delegate;
    }

    /** The context itself when it is already the renamed one, else a view over it. */
    public static CoroutineContext of(kotlin.coroutines.CoroutineContext context) {
        return context instanceof CoroutineContext ? (CoroutineContext) context : new KotlinContext(context);
    }

    /** The first element of the real context that is a renamed element of this key's kind, else null. */
    @Override
    public ContextElement2 get(ContextKey key) {
        return delegate.fold(null, (Function2<ContextElement2, kotlin.coroutines.CoroutineContext.Element, ContextElement2>)
                (found, element) -> found != null ? found : element.getKey() == key && element instanceof ContextElement2 ? (ContextElement2) element : null);
    }

    @Override
    public Element find(Key<?> key) {
        return delegate.get(key);
    }

    @Override
    public RunContext with(Element element) {
        return of(delegate.plus(element));
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return delegate.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return delegate.fold(initial, operation);
    }

    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return delegate.plus(context);
    }

    @Override
    public kotlin.coroutines.CoroutineContext minusKey(Key<?> key) {
        return delegate.minusKey(key);
    }
}
