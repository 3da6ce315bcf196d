// Stand-in for the renamed kotlin-reflect ArgumentList: type arguments as a list.
package unnamed;

import java.util.ArrayList;

public final class ArgumentList extends ArrayList<TypeArgumentShape> implements ArgumentListShape {
    public ArgumentList(int initialSize) {
        super(initialSize);
    }
}
