// Stand-in for kotlin-reflect's PropertyAccessorDescriptor (renamed): a getter or setter of property.
package unnamed;

public abstract class PropertyAccessor implements FunctionDescriptor {
    public PropertyDescriptorE property;
}
