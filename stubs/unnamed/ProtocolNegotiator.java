// Stands in for Netty's JdkApplicationProtocolNegotiator (renamed).
package unnamed;

public interface ProtocolNegotiator {
}
