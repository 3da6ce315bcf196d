// Stand-in for Netty's Future as a raw listener receives it (renamed; no members called).
package unnamed;

public interface BaseFuture {
}
