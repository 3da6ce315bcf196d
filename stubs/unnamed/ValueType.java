// Stand-in for the renamed kotlinx.serialization PrimitiveKind.
package unnamed;

public abstract class ValueType extends ValueHolder2 {
}
