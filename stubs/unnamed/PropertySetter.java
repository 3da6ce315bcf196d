// Stand-in for kotlin-reflect's PropertySetterDescriptor (renamed).
package unnamed;

public abstract class PropertySetter extends PropertyAccessor {
}
