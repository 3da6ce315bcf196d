// Stand-in for the renamed kotlin-reflect KotlinBuiltIns (the built-in types of a module).
package unnamed;

public interface ModuleRegistry {
    /** The built-in type of a primitive (KotlinBuiltIns.getPrimitiveKotlinType). */
    ResolvedType getPrimitiveType(PrimitiveKind kind);
}
