// Stand-in for Compose UI's DrawBehindElement: a modifier element that runs its draw block behind the content.
package unnamed;

/**
 * Identity equality here; Compose's DrawBehindElement is equal whenever onDraw is.
 */
public final class DrawBehindElement implements ps2 {
    public final Object onDraw;

    public DrawBehindElement(Object onDraw) {
        this.onDraw = onDraw;
    }

    /** A single element: the fold applies operation to it once. */
    @Override
    public Object a(CoroutineBlock operation, Object acc) {
        return operation.invoke(acc, this);
    }

    @Override
    public boolean b(Callback2 predicate) {
        return (Boolean) predicate.invoke(this);
    }
}
