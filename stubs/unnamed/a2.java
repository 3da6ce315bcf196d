// Stand-in for kotlin-reflect's AbstractKotlinType marker (renamed): a type the type checker compares.
package unnamed;

public abstract class a2 {
}
