// Stand-in for kotlin-reflect's PropertyGetterDescriptor (renamed).
package unnamed;

public abstract class PropertyGetter extends PropertyAccessor {
}
