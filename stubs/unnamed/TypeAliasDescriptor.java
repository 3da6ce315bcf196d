// Stand-in for kotlin-reflect's TypeAliasDescriptor (renamed).
package unnamed;

import java.util.List;

public abstract class TypeAliasDescriptor {
    public ReceiverParameter receiver;

    public abstract List getTypeParameters();

    public abstract ReturnType getExpandedType();
}
