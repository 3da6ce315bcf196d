// Stand-in for the builder a Compose lazy list item is created with.
package unnamed;

import java.util.List;

public final class ItemBuilder {
    public final Object parent;
    public final kotlin.jvm.internal.Ref.IntRef counter;
    public final List values;
    public final int index;
    public final ItemGroups groups;

    public ItemBuilder(Object parent, kotlin.jvm.internal.Ref.IntRef counter, List values, int index, ItemGroups groups) {
        this.parent = parent;
        this.counter = counter;
        this.values = values;
        this.index = index;
        this.groups = groups;
    }
}
