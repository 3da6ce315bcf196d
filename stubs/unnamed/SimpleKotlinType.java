// Stand-in for the renamed kotlin-reflect SimpleType.
package unnamed;

public abstract class SimpleKotlinType extends UnwrappedType implements SimpleTypeShape {
}
