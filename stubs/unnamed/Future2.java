// Stands in for Netty's Future (renamed): the real io.netty.util.concurrent.Future does the work.
package unnamed;

public interface Future2<V> extends io.netty.util.concurrent.Future<V> {
}
