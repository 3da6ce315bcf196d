// Stand-in for a renamed library piece: ServerRequestContext.
package unnamed;

public class ServerRequestContext {
}
