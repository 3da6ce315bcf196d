// Stand-in for kotlinx.coroutines CoroutineName (renamed): a coroutine's name in its context.
package unnamed;

public final class NamedContext extends kotlin.coroutines.AbstractCoroutineContextElement {
    public final String name;

    public NamedContext(String name) {
        super(kotlinx.coroutines.CoroutineName.Key);
        this.name = name;
    }

    @Override
    public String toString() {
        return "CoroutineName(" + name + ")";
    }
}
