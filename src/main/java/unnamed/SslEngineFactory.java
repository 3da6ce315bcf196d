/*
 * Base for factories that wrap an SSLEngine given a buffer allocator, a protocol negotiator and a
 * logging flag.
 */
package unnamed;

import javax.net.ssl.SSLEngine;

public abstract class SslEngineFactory implements EngineWrapperFactory {

	public abstract SSLEngine wrapEngine(final SSLEngine engine, final Allocator byteBufAllocator, final ProtocolNegotiator ctx, final boolean logging);

}
