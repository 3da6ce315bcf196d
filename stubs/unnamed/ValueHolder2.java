// Stand-in for the renamed kotlinx.serialization SerialKind (the kind of a described type).
package unnamed;

public abstract class ValueHolder2 {
}
