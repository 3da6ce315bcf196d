// Stand-in for the channel a response body is written to.
package unnamed;

public interface ContentWriter {
}
