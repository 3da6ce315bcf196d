// Stand-in for a library handler context passed along with each event (no members called yet).
package unnamed;

public interface HandlerContext {
}
