// Stands in for Netty's InternalLogger (renamed).
package unnamed;

public interface yu1 {
}
