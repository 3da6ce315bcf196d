// Stand-in for kotlin-reflect's SimpleType, a KotlinType.
package unnamed;

public interface SimpleTypeRef extends TypeRef {
}
