/*
 * Makes the TLS socket's inbound plaintext readable as an InputStream. read unwraps from the
 * socket until the buffer holds data or the stream ends. appIn is kept in fill mode, so its
 * position is the number of bytes waiting. Reads flip it, copy out and compact it again.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import javax.net.ssl.SSLEngineResult;

/**
 * Reads the decrypted application data of a {@link TlsSocket}: unwraps records from the socket
 * until data is there, and gives -1 at the end of the stream or after close_notify.
 */
public final class IoHandler extends InputStream {

    public final TlsSocket tls;

    public IoHandler(TlsSocket tls) {
        this.tls = tls;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        int n = read(one, 0, 1);
        // Masking to 0..255 keeps a 0xFF byte from being returned as -1, which would mean end of
        // stream.
        return n < 0 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        if (len == 0) {
            return 0;
        }
        // Loops until plaintext is buffered, since one unwrap may only carry handshake or other
        // non-data records.
        while (tls.appIn.position() == 0) {
            if (tls.closing || tls.engine.isInboundDone()) {
                return -1;
            }
            SSLEngineResult result = tls.unwrapInput();
            // A null result or CLOSED marks the socket closing, but plaintext already buffered is
            // still handed out before -1.
            if (result == null || result.getStatus() == SSLEngineResult.Status.CLOSED) {
                tls.closing = true;
                if (tls.appIn.position() == 0) {
                    return -1;
                }
                break;
            }
            SSLEngineResult.HandshakeStatus hs = result.getHandshakeStatus();
            // Handshake messages may arrive mid-stream; delegated tasks are run, and NEED_WRAP
            // replies go out through wrapAndFlush, until the engine needs neither.
            while (hs == SSLEngineResult.HandshakeStatus.NEED_TASK || hs == SSLEngineResult.HandshakeStatus.NEED_WRAP) {
                if (hs == SSLEngineResult.HandshakeStatus.NEED_TASK) {
                    Runnable task;
                    while ((task = tls.engine.getDelegatedTask()) != null) {
                        task.run();
                    }
                    hs = tls.engine.getHandshakeStatus();
                } else {
                    hs = tls.wrapAndFlush().getHandshakeStatus();
                }
            }
        }
        ByteBuffer appIn = tls.appIn;
        // flip readies the buffered bytes for reading; compact moves what is left to the front and
        // restores fill mode, so position again counts the bytes waiting.
        appIn.flip();
        int n = Math.min(len, appIn.remaining());
        appIn.get(buf, off, n);
        appIn.compact();
        return n;
    }

    @Override
    public int available() {
        // Reports only plaintext already buffered, without touching the socket.
        return tls.appIn.position();
    }

    @Override
    public void close() throws IOException {
        // Only sets the flag; later reads return what is still buffered, then -1.
        tls.closing = true;
    }
}
