// Stand-in for the synthetic access marker (SslHandler$1) of Netty's SslHandler constructors (no members).
package unnamed;

public interface AccessMarker {
}
