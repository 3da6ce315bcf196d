// Stand-in for Compose foundation's TextContextMenuBuilderScope (renamed): the items of a text context menu, in the order they are added.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ClassifierResultHolder {
    public final List<Object> holder = new ArrayList<>();
}
