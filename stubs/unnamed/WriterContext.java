// Stand-in for the owner of a non-blocking channel write (Ktor's NIO writer).
package unnamed;

public final class WriterContext {
}
