// Stands in for Netty's JdkApplicationProtocolNegotiator.SslEngineWrapperFactory (renamed).
package unnamed;

public interface EngineWrapperFactory {
}
