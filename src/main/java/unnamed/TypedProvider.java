/*
 * Holds a mutable service reference and reports one shared descriptor, built once from its own
 * class.
 */
package unnamed;

public final class TypedProvider implements Describable {
    public static final ClassDescriptor TYPE = new ClassDescriptor(Reflection.factory.classOf(TypedProvider.class));

    public ServiceRef service;

    @Override
    public final ClassDescriptor getDescriptor() {
        return TYPE;
    }
}
