// Stand-in for kotlin-reflect's ClassConstructorDescriptor (renamed).
package unnamed;

import java.util.List;

public abstract class ConstructorDescriptor implements ConstructorDescriptor2 {
    /**
     * kotlin-reflect has isPrimary as a method, not a field.
     */
    public boolean isPrimary;

    public abstract ClassDescriptor getConstructedClass();

    public abstract ReceiverParameter getDispatchReceiver();

    public abstract ClassDescriptor getContainingClass();

    public abstract List getTypeParameters();

    @Override
    public abstract List getValueParameters();

    public abstract boolean hasStableParameterNames();
}
