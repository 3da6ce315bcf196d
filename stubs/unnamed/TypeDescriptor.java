// Stand-in for kotlin-reflect's JvmType: a JVM type, the base of its array and object forms.
package unnamed;

public abstract class TypeDescriptor {
}
