/*
 * The constructor creates a client-mode SSLEngine and sizes its buffers from the engine's session.
 * doHandshake must finish before data moves; it loops over wrapAndFlush, unwrapInput and delegated
 * tasks until the engine stops handshaking. packetIn stays in write mode between calls, so bytes
 * read past one record remain for the next unwrap. close sends the engine's closure records
 * through the same wrapAndFlush path and then closes the socket.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;

/**
 * TLS über SSLEngine auf einem vorhandenen Socket mit blockierenden Streams.
 */
public final class TlsSocket implements Closeable {
   public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocate(0);
   public final SSLEngine engine;
   public final Socket socket;
   public final InputStream input;
   public final OutputStream output;
   public final IoHandler ioHandler;
   /**
    * Received encrypted bytes; replaced by a larger buffer when unwrapInput finds it full.
    */
   public ByteBuffer packetIn;
   /**
    * Decrypted output of unwrap; grown on BUFFER_OVERFLOW.
    */
   public ByteBuffer appIn;
   public final ByteBuffer packetOut;
   public boolean closing = false;

   public TlsSocket(SSLContext sslContext, Socket socket, String host) throws IOException {
      super();
      this.socket = socket;
      this.engine = sslContext.createSSLEngine(host, 990);
      // Client mode has to be set before beginHandshake, which doHandshake calls.
      this.engine.setUseClientMode(true);
      this.packetIn = ByteBuffer.allocate(this.engine.getSession().getPacketBufferSize());
      this.appIn = ByteBuffer.allocate(this.engine.getSession().getApplicationBufferSize());
      this.packetOut = ByteBuffer.allocate(this.engine.getSession().getPacketBufferSize());
      this.input = this.socket.getInputStream();
      this.output = this.socket.getOutputStream();
      this.ioHandler = new IoHandler(this);
   }

   @Override
   public final void close() throws IOException {
      boolean closed;
      // If closeOutbound or isClosed throws, the socket is still closed before the error
      // propagates.
      try {
         this.engine.closeOutbound();
         closed = this.socket.isClosed();
      } catch (Throwable e) {
         this.socket.close();
         throw e;
      }
      // On a socket that is still open, wraps until the engine reports outbound done. Any error
      // while sending is swallowed, so the close below still runs.
      if (!closed) {
         try {
            // CLOSE_NOTIFY senden
            while (!this.engine.isOutboundDone()) {
               wrapAndFlush();
            }
         } catch (Throwable ignored) {}
      }
      this.socket.close();
   }

   // TLS-Handshake durchführen
   public final void doHandshake() throws IOException {
      engine.beginHandshake();
      SSLEngineResult.HandshakeStatus hs = engine.getHandshakeStatus();

      // FINISHED and NOT_HANDSHAKING both end the loop; every other status maps to one step.
      while (hs != SSLEngineResult.HandshakeStatus.FINISHED && hs != SSLEngineResult.HandshakeStatus.NOT_HANDSHAKING) {
         switch (hs) {
            case NEED_WRAP -> {
               var result = wrapAndFlush();
               hs = result.getHandshakeStatus();
            }
            case NEED_UNWRAP -> {
               var result = unwrapInput();
               if (result == null) {
                  throw new IOException("Datenkanal im Handshake geschlossen");
               }
               hs = result.getHandshakeStatus();
            }
            // Delegated tasks run on the calling thread until the engine has none left, and then
            // the status is read again.
            case NEED_TASK -> {
               Runnable task;
               while ((task = engine.getDelegatedTask()) != null) {
                  task.run();
               }
               hs = engine.getHandshakeStatus();
            }
            // Any status not listed only re-reads the engine's handshake status.
            default -> {
               hs = engine.getHandshakeStatus();
            }
         }
      }
   }

   //Wickelt leeren Puffer in Krypto-Daten und sendet sie
   public final SSLEngineResult wrapAndFlush() throws IOException {
      // packetOut is cleared on each call, so only this wrap's output is sent. Wrapping
      // EMPTY_BUFFER means only handshake or closure records can come out.
      packetOut.clear();
      var result = engine.wrap(EMPTY_BUFFER, packetOut);
      packetOut.flip();
      // A wrap may produce no bytes, in which case nothing is written or flushed.
      if (packetOut.hasRemaining()) {
         byte[] buf = packetOut.array();
         int len = packetOut.limit();
         output.write(buf, 0, len);
         output.flush();
      }
      return result;
   }

   //Liest Krypto-Daten und entschlüsselt sie
   public final SSLEngineResult unwrapInput() throws IOException {
      while (true) {
         // flip exposes the received bytes to unwrap, and compact puts any unconsumed remainder
         // back at the start in write mode.
         packetIn.flip();
         var result = engine.unwrap(packetIn, appIn);
         packetIn.compact();

         switch (result.getStatus()) {
            case OK -> {
               return result;
            }
            case BUFFER_UNDERFLOW -> {
               // Mehr Daten lesen
               if (packetIn.remaining() == 0) {
                  // After compact, remaining() is the free space, so 0 means packetIn is full. It
                  // is replaced by a buffer larger by one packet buffer size, which keeps the
                  // unread bytes.
                  ByteBuffer grown = ByteBuffer.allocate(packetIn.capacity() + engine.getSession().getPacketBufferSize());
                  packetIn.flip();
                  grown.put(packetIn);
                  packetIn = grown;
               }
               // Reads straight into the backing array after the current position, then advances
               // position by the count read.
               byte[] buf = packetIn.array();
               int off = packetIn.arrayOffset() + packetIn.position();
               int len = packetIn.remaining();
               int n = input.read(buf, off, len);
               // End of stream returns null; doHandshake turns that into an IOException.
               if (n < 0) {
                  return null;
               }
               packetIn.position(packetIn.position() + n);
               continue;
            }
            case BUFFER_OVERFLOW -> {
               // Grows appIn by one application buffer size, keeps its contents, and loops to
               // unwrap again without reading more input.
               ByteBuffer grown = ByteBuffer.allocate(appIn.capacity() + engine.getSession().getApplicationBufferSize());
               appIn.flip();
               grown.put(appIn);
               appIn = grown;
            }
            case CLOSED -> {
               return result;
            }
         }
      }
   }
}
