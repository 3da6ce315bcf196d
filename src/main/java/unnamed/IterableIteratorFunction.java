/*
 * Function reference object for Iterable.iterator(): invoke casts its single argument to Iterable,
 * throws on null and returns that iterable's iterator. INSTANCE is the shared one-argument
 * reference.
 */
package unnamed;

public final class IterableIteratorFunction extends FunctionReferenceBase implements Callback2 {
    public static final IterableIteratorFunction INSTANCE = new IterableIteratorFunction(1, Iterable.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    @Override
    public final Object invoke(Object p1) {
        Iterable iterable = (Iterable) p1;
        iterable.getClass();
        return iterable.iterator();
    }

    public IterableIteratorFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
