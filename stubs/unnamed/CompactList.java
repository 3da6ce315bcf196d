// Stand-in for kotlin-reflect's SmartList: a list that stores zero or one element without an array.
package unnamed;

public final class CompactList extends kotlin.reflect.jvm.internal.impl.utils.SmartList<Object> {
    public CompactList() {
        super();
    }
}
