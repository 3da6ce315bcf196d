// Stands in for Netty's Future (renamed): the real io.netty.util.concurrent.Future does the work.
package unnamed;

public interface vi1<V> extends io.netty.util.concurrent.Future<V> {
}
