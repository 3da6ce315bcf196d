/*
 * Context element that carries one om3 value under the static KEY and uses Brush helpers to look
 * up keys, remove keys and combine with another context. getKey returns the same KEY for every
 * instance, and G simply invokes the block with the accumulator and this element.
 */
package unnamed;

public final class ContextElement implements ContextElement2 {
    public static final Version KEY = new Version((byte) 29);
    public final om3 value;

    public ContextElement(om3 coroutineScope) {
        this.value = coroutineScope;
    }

    @Override
    public final ContextElement2 A(ContextKey contextKey) {
        return Brush.findElement(this, contextKey);
    }

    @Override
    public final Object G(CoroutineBlock coroutineBlock, Object obj) {
        return coroutineBlock.invoke(obj, this);
    }

    @Override
    public final aj0 J(ContextKey contextKey) {
        return Brush.removeKey(this, contextKey);
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    @Override
    public final aj0 w(aj0 context) {
        return Brush.combine(this, context);
    }
}
