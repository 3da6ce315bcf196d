// Stands in for the anonymous ConstantPool subclass Netty keeps per constant type (renamed).
package unnamed;

public final class LocalIdPool extends IdPool {
}
