// Stand-in for a renamed pool head (kotlinx.coroutines internal): the first item and the rest.
package unnamed;

public final class pr3 {
    public final Object a;
    public final br3 b;

    public pr3(Object first, br3 rest) {
        this.a = first;
        this.b = rest;
    }
}
