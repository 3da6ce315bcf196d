// Stand-in for a renamed library class (KeyedRequest).
package unnamed;

public class KeyedRequest {
}
