// Stand-in for the grouped items of a Compose lazy list (a group is a list of key/value fields).
package unnamed;

import java.util.List;

public final class ItemGroups {
    public final Groups groups;

    public ItemGroups(Groups groups) {
        this.groups = groups;
    }

    public interface Groups {
        List getGroup(int index);
    }
}
