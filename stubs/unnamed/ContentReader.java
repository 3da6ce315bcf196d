// Stand-in for the channel a request body is read from.
package unnamed;

public interface ContentReader {
}
